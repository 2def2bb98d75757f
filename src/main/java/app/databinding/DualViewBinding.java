/*
 * One base serves two layouts. One constructor fills the copy and title texts, the other fills the
 * head view and pager, and each sets the other pair to null, so callers must check which pair is
 * non-null before use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.HeadView;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * Base of CopyTextBinding and HeadViewPagerBinding (views in constructor order).
 */
public abstract class DualViewBinding extends ViewDataBinding {

    public final TextView tvCopy;
    public final TextView tvTitle;
    public final HeadView headview;
    public final RtlViewPager viewpager;

    public DualViewBinding(Object bindingComponent, View root, TextView tvCopy, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.tvCopy = tvCopy;
        this.tvTitle = tvTitle;
        this.headview = null;
        this.viewpager = null;
    }

    /**
     * Passing two bare null literals would make a call ambiguous between the two constructors;
     * typed arguments pick one.
     */
    public DualViewBinding(Object bindingComponent, View root, HeadView headview, RtlViewPager viewpager) {
        super(root, 0, bindingComponent);
        this.tvCopy = null;
        this.tvTitle = null;
        this.headview = headview;
        this.viewpager = viewpager;
    }
}
