/*
 * Abstract binding base with three TextViews, a description, a title and an OK view, stored from
 * the subclass constructor. All three share a type, so argument order alone decides which view
 * lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitleOkBinding (views in constructor order).
 */
public abstract class TitleOkBindingBase extends ViewDataBinding {

    public final TextView tvDesc;
    public final TextView tvTitle;
    public final TextView viewOk;

    public TitleOkBindingBase(Object bindingComponent, View root, TextView tvDesc, TextView tvTitle, TextView viewOk) {
        super(root, 0, bindingComponent);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewOk = viewOk;
    }
}
