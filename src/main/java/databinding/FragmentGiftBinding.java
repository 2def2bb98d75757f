/*
 * Binds fragment_gift by handing its pager indicator and view pager to
 * CircleIndicatorPagerBinding, and has no variables of its own. Construction maps the views,
 * clears the root's tag, stores this binding on the root view and calls invalidateAll. The only
 * state is mDirtyFlags, which is set to 1 there and cleared to 0 by executeBindings, which changes
 * no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CircleIndicatorPagerBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout fragment_gift: its views found by id, in CircleIndicatorPagerBinding's order.
 */
public final class FragmentGiftBinding extends CircleIndicatorPagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentGiftBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root at 0, then indicator at 1 and view_pager at 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException;
        // slot 0 is cast only to View, so any root type works.
        super(bindingComponent, root, (me.relex.circleindicator.CircleIndicator) bindings[1],
                (com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
