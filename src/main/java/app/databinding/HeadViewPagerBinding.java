/*
 * Concrete binding for a LinearLayout that holds a HeadView above an RtlViewPager. It binds no
 * data, so apart from wiring the views it keeps only a dirty-flag word. The public constructor
 * builds a three-slot view array using sViewsWithIds. The private constructor passes both views to
 * DualViewBinding, tags the root and calls O. d clears the flags, K reports them, and f0 accepts
 * every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.ui.widgets.HeadView;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.mumu.videochat.R;

public final class HeadViewPagerBinding extends DualViewBinding {

    /**
     * Maps the head view to slot 1 and the pager to slot 2; slot 0 is read as the LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headview, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    /**
     * Starts with all bits set; O then sets it to 0x1, so K stays true until d runs.
     */
    public long mDirtyFlags = -1L;

    public HeadViewPagerBinding(View root, DataBindingComponent bindingComponent) {
        // The length 3 is slot 0 plus the two mapped ids.
        this(bindingComponent, root, b0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private HeadViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (HeadView) bindings[1],
            (RtlViewPager) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        O();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public boolean f0(int variableId , Object variable)  {
        return true;
    }

    @Override
    public boolean c0(int sourceId , int fieldId, Object observable) {
        return false;
    }
}
