/*
 * Holds a title and content row split by a horizontal and a vertical divider, with two further
 * bound text views and its ConstraintLayout root. A click handler is kept in mClickHandler and set
 * through the subclass's abstract setClickHandler. Apart from that, this base only stores the
 * views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContentDividerBinding (views in constructor order).
 */
public abstract class BaseContentDividerBinding extends ViewDataBinding {

    public final View horizontalDivide;
    public final ConstraintLayout rootLayout;
    public final TextView mboundView1;
    public final TextView tvContent;
    public final TextView mboundView2;
    public final TextView tvTitle;
    public final View verticalDivide;

    /**
     * Protected so the subclass that implements setClickHandler can keep the listener here; it is
     * null until then.
     */
    protected View.OnClickListener mClickHandler;

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public BaseContentDividerBinding(Object bindingComponent, View root, View horizontalDivide, ConstraintLayout rootLayout, TextView mboundView1, TextView tvContent, TextView mboundView2, TextView tvTitle, View verticalDivide) {
        super(root, 0, bindingComponent);
        this.horizontalDivide = horizontalDivide;
        this.rootLayout = rootLayout;
        this.mboundView1 = mboundView1;
        this.tvContent = tvContent;
        this.mboundView2 = mboundView2;
        this.tvTitle = tvTitle;
        this.verticalDivide = verticalDivide;
    }
}
