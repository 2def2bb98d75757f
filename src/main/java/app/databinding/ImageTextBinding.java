/*
 * Abstract binding base that keeps final references to an icon ImageView and a label TextView
 * supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;

    public ImageTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(view, 0, obj);
        this.icon = imageView;
        this.label = textView;
    }
}
