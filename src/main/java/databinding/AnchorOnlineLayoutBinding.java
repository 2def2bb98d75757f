/*
 * Attaches a binding with no variables to a FrameLayout-rooted layout and hands five id-mapped
 * views to MatchHeadBinding. mapBindings fills a six-slot array from sViewsWithIds, and the
 * constructor casts slots 1 to 5 to the types the base expects. It then records this binding on
 * the root and requests a rebind. executeBindings only clears the dirty flag, so the views stay as
 * the layout inflated them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.MatchHeadBinding;

/**
 * Binding of layout anchor_online_layout: slot 0 is the root, the views below are found by id.
 */
public final class AnchorOnlineLayoutBinding extends MatchHeadBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index cast for the same view in the constructor,
        // and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.status_text, 1);
        sViewsWithIds.put(R.id.animation, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public AnchorOnlineLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // Six is the root plus the five ids above. A larger slot number in the table would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AnchorOnlineLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.lorvavan.chat.module.match.MatchPageHeadView) bindings[3]
            , (com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout) bindings[4]
            , (com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout) bindings[5]
            , bindingComponent);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Points the root's dataBinding tag back at this binding, so the view can be mapped back
        // to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
