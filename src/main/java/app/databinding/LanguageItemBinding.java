/*
 * Holds a choice row's check icon, container and name text; the container is also exposed as
 * itemBackground, which is the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ChooseItemBinding (views in constructor order).
 */
public abstract class LanguageItemBinding extends ViewDataBinding {

    public final ImageView checkIcon;
    public final ConstraintLayout constraintLayout;
    public final TextView nameText;
    /** The same views under the names the screens use. */
    public final ConstraintLayout itemBackground;

    /**
     * This field is protected and never assigned here, so it is null until a subclass sets it, and
     * nothing here attaches it to a view.
     */
    protected View.OnClickListener clickListener;

    public LanguageItemBinding(Object bindingComponent, View root, ImageView checkIcon, ConstraintLayout constraintLayout, TextView nameText) {
        super(root, 0, bindingComponent);
        this.checkIcon = checkIcon;
        this.constraintLayout = constraintLayout;
        this.nameText = nameText;
        this.itemBackground = constraintLayout;
    }
}
