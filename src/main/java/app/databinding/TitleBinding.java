/*
 * Abstract binding for a title TextView inside a FrameLayout. Its title String field starts null,
 * and a subclass must implement the abstract setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView titleText;

    public String title;

    public TitleBinding(Object _bindingComponent, View _root, FrameLayout container, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);
}
