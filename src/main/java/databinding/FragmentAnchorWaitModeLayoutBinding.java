/*
 * Wraps an inflated layout with a FrameLayout root and exposes five child views as final fields,
 * found by id lookup rather than through the slot table. The table is empty, so mapBindings fills
 * only the root slot. No data is bound: invalidateAll sets one bit and schedules a rebind,
 * executeBindings clears it without touching any view, and setVariable and c0 accept nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout fragment_anchor_wait_mode_layout: slot 0 is the root, the views below are found by id.
 */
public final class FragmentAnchorWaitModeLayoutBinding extends ViewDataBinding  {

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final com.lorvavan.chat.module.match.MatchPageHeadView headView;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView cancelButton;
    public final android.widget.ImageView rightButton;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public FragmentAnchorWaitModeLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 1 with an empty map gives an array holding only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private FragmentAnchorWaitModeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // A missing id leaves the field null. A view of another type throws ClassCastException on
        // assignment to the typed field.
        this.animationView = root.findViewById(com.mumu.videochat.R.id.animation_view);
        this.headView = root.findViewById(com.mumu.videochat.R.id.head_view);
        this.titleView = root.findViewById(com.mumu.videochat.R.id.title_view);
        this.cancelButton = root.findViewById(com.mumu.videochat.R.id.cancel_button);
        this.rightButton = root.findViewById(com.mumu.videochat.R.id.right_button);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value. The field initializer runs right
                // after super returns, before the constructor body, even though the field is
                // declared last.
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
        // No variable ids exist, so every id returns false.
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
