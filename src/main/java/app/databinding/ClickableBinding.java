/*
 * Holds a clickable row's container, three text views and a divider as final fields. It also holds
 * a click listener, which the constructor does not set and which subclasses store through
 * setOnClick.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {

    /**
     * Not set by the constructor; setOnClick is the abstract entry point for it.
     */
    public View.OnClickListener clickListener;

    public final View root;
    public final ConstraintLayout container;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvCount;
    public final View divider;

    public ClickableBinding(Object object, View view, View root, ConstraintLayout container,
            TextView tvTitle, TextView tvSubtitle, TextView tvCount, View divider) {
        super(view, 0, object);

        this.root = root;
        this.container = container;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.divider = divider;
    }

    public abstract void setOnClick(View.OnClickListener clickListener);
}
