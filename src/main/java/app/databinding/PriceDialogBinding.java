/*
 * Binds a price dialog that contains an included learn_more_content_no_title layout with its own
 * binding. The constructor maps eight slots, passes that child binding and four views to the base
 * class, and links the child back. invalidateAll, hasPendingBindings and executeBindings each
 * forward to the child, so both rebind together. A change reported by the child for field 0 sets a
 * dirty bit here through c0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mumu.videochat.R;

public final class PriceDialogBinding extends PriceDialogBindingBase  {

    /**
     * Records the include of learn_more_content_no_title, listed with slot 1 and slot 2; the
     * constructor reads the child binding from slot 2.
     */
    public static final IncludedLayouts bindingInfo = new IncludedLayouts(8);
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        bindingInfo.a(1, new int[] {2},
           new int[] {R.layout.learn_more_content_no_title},
           new String[] {"learn_more_content_no_title"});
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.view_switcher, 4);
        viewIds.put(R.id.tv_price, 5);
        viewIds.put(R.id.recycle_view, 6);
        viewIds.put(R.id.progress_bar, 7);
    }

    public long dirtyFlags = -1L;

    public PriceDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, bindingInfo, viewIds));
    }

    private PriceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LearnMoreContentNoTitleBinding) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[5], (ViewSwitcher) bindings[4]);
        ProgressBar progressBar = (ProgressBar) bindings[7];
        // link the included layout's binding back to this one
        if (learnMoreContent != null) {
            learnMoreContent.j = this;
        }
        ((CardView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a child change that has not yet been rebound
        // keeps this result true.
        if (learnMoreContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the included views are refreshed in the same pass.
        learnMoreContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int sourceId, Object obj) {
        switch (localFieldId) {
                case 0 :
                return onChangeLearnMoreContent(sourceId, (LearnMoreContentNoTitleBinding) obj);
        }
        return false;
    }
    private boolean onChangeLearnMoreContent(int sourceId, LearnMoreContentNoTitleBinding learnMoreContent) {
        // Only sourceId 0 marks this binding dirty. Any other id returns false and leaves the
        // flags unchanged.
        if (sourceId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after the flags here are cleared, so the included
        // content is up to date when this method returns.
        learnMoreContent.executePendingBindings();
    }
}
