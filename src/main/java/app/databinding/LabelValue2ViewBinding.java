/*
 * Holds a list row's root layout, label text and unread-count text, each stored by the constructor
 * without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ListRowBinding1 (views in constructor order).
 */
public abstract class LabelValue2ViewBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView tvLeft;
    public final TextView unReadCount;

    /**
     * The two TextView arguments come label first, then count, and reversing them still compiles.
     */
    public LabelValue2ViewBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView tvLeft, TextView unReadCount) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.tvLeft = tvLeft;
        this.unReadCount = unReadCount;
    }
}
