package databinding;

import app.databinding.EmptyBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding with no variables. The base class receives only the root, with no child views.
 */
public final class ActivityLiveBinding extends EmptyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.fragment_connect, 2);
    }

    public ActivityLiveBinding(View view, DataBindingComponent component) {
        // 3 slots: the root plus the two containers above.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ActivityLiveBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view);
        // Neither container is passed on. The casts throw ClassCastException if either one is not
        // a FrameLayout.
        FrameLayout connectLayout = (FrameLayout) bindings[2];
        FrameLayout containerLayout = (FrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Bit 0 is the only flag, and executeBindings clears it without writing any view.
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
