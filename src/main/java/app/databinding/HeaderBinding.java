/*
 * Holds a title bar's back icon, confirm icon, root row and title text, and exposes each under a
 * second name that points at the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitleBarBinding (views in constructor order).
 */
public abstract class HeaderBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final LinearLayout rootLayout;
    public final TextView tvTitle;
    /** The same views under the names the screens use. */
    public final ImageView backIcon;
    public final ImageView menuButton;
    public final TextView titleView;

    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last, so arguments in the usual order do not compile.
     */
    public HeaderBinding(View root, ImageView ivBack, ImageView ivConfirm, LinearLayout rootLayout, TextView tvTitle, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.backIcon = ivBack;
        this.menuButton = ivConfirm;
        this.titleView = tvTitle;
    }
}
