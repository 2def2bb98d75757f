package databinding;

import app.databinding.MessagesTabBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.messages.MessagesViewPager;
import com.lorvavan.chat.utility.customtab.SlidingTabLayout;
import com.mumu.videochat.R;

/**
 * Binding with no variables. It only holds views found by id and has no expressions to evaluate.
 */
public final class FragmentMessagesBinding extends MessagesTabBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.message_tab, 1);
        sViewsWithIds.put(R.id.message_vp, 2);
        sViewsWithIds.put(R.id.ll_help, 3);
    }

    public FragmentMessagesBinding(View view, DataBindingComponent component) {
        // 4 slots: root at 0 plus the three ids above.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private FragmentMessagesBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot order here is 3 ll_help, 1 message_tab, 2 message_vp, then the root at 0.
        super(component, view, (LinearLayout) bindings[3], (SlidingTabLayout) bindings[1],
                (MessagesViewPager) bindings[2], (FrameLayout) bindings[0]);
        fragmentContainer.setTag(null);
        view.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. executeBindings clears it without touching any view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id, although nothing is stored.
        return true;
    }
}
