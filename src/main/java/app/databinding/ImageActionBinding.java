/*
 * Abstract base holding a Button, an ImageView and two TextViews for subclasses to bind, each
 * stored once in a public final field that can't be reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {

    public ImageActionBinding(View _root
        , Button button
        , ImageView imageView
        , TextView titleView
        , TextView subtitleView
        , Object _bindingComponent
    ) {
        // The views are stored as given, with no null check.
        super(_root, 0, _bindingComponent);
        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final Button button;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;
}
