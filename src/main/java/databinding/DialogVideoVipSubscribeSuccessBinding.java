package databinding;

import app.databinding.BaseActionBinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindingres.BindingIds;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.mumu.videochat.R;

public final class DialogVideoVipSubscribeSuccessBinding extends BaseActionBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 (root) and 1 (action button) have no
     * entry; the constructor clears their tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.tv_congratulations, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public DialogVideoVipSubscribeSuccessBinding(View root, androidx.databinding.e_2 bindingComponent) {
        // Six slots: 0 and 1 for the tagged views and 2 to 5 from the id map.
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogVideoVipSubscribeSuccessBinding(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (StateAnimatorButton) bindings[1]);
        RelativeLayout topLayout = (RelativeLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        // Registers this binding on its root view so it can be found again from the view.
        root.setTag(BindingIds.dataBinding, this);
        // Sets the initial-pass bit so the first d() applies the button setup.
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
                // 0x1 is the only flag. Nothing but O() sets it, so d() acts on it once per full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A flag raised after this point waits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ArgbEvaluator evaluator = AnimationUtils2.argbEvaluator;
            // Runs only when 0x1 was set, normally just the first pass.
            this.actionButton.setStateListAnimatorCompat(null);
        }
    }
}
