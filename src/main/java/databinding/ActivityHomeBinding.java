/*
 * Binds the home screen layout: a bottom bar, a countdown, a hollow layout, a pager and a
 * container. All are found by id and passed to MainTabBinding in slot order. No variable or
 * observed field exists, so a binding pass only clears the dirty flag that the constructor set and
 * hasPendingBindings reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout activity_home: slot 0 is the root, the views below are found by id.
 */
public final class ActivityHomeBinding extends app.databinding.MainTabBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the bindings indices read in the constructor; slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.bottom_bar, 1);
        sViewsWithIds.put(R.id.count_down, 2);
        sViewsWithIds.put(R.id.hollow_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ActivityHomeBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the view types; a layout view of another type throws ClassCastException
        // here.
        super(bindingComponent, root,
                (com.lorvavan.chat.ui.widgets.BottomBar) bindings[1],
                (com.lorvavan.chat.ui.widgets.CountDownView) bindings[2],
                (com.lorvavan.chat.ui.widgets.HollowLayout) bindings[3],
                (com.lorvavan.chat.module.home.HomeViewPager) bindings[4],
                (android.widget.LinearLayout) bindings[5]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings, which clears the flag.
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
        // No field is observed, so every change is reported as not handled.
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
