/*
 * Stores an icon ImageView and a label TextView as final fields under one root, with no bound
 * variables. The root and component go to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding  {

    // views
    public final ImageView iconView;
    public final TextView labelText;

    public ImageTextBinding2(Object _bindingComponent, View _root,   ImageView iconView, TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
