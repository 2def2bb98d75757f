/*
 * Binds layout_phone_bind_success, which includes phone_binded_reward_page. mapBindings uses
 * sIncludes to put the included layout's binding in slot 1 and sViewsWithIds to put the button
 * container and confirm button in slots 2 and 3. The constructor hands them to
 * DialogButtonsBinding2 as button, container, included binding. No variable is accepted and
 * executeBindings only zeroes mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogButtonsBinding2;

import com.mumu.videochat.R;

/**
 * Binding of layout layout_phone_bind_success: the confirm button in its container (slots 2, 3)
 * and the included phone_binded_reward_page (slot 1).
 */
public final class LayoutPhoneBindSuccessBinding extends DialogButtonsBinding2  {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits in the view at slot 0, the root, and its binding goes to index 1, so
        // the id map starts at 2 to avoid a collision.
        sIncludes.setIncludes(0, new String[] {"phone_binded_reward_page"}, new int[] {1},
                new int[] {R.layout.phone_binded_reward_page});
        sViewsWithIds.put(R.id.button_container, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public LayoutPhoneBindSuccessBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots match the size given to IncludedLayouts; passing sIncludes here is what fills
        // slot 1 with a PhoneBindedRewardBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPhoneBindSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (PhoneBindedRewardBinding) bindings[1]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones initial flags become 0x1, and a rebind that only clears them is requested.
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
