/*
 * Concrete binding for a wait-mode layout with a close button, a container frame, a loading view
 * and two hint texts. The constructor finds views by id into slots, hands five of them to the base
 * class in its own order, tags the root and marks everything dirty. No variables are declared, so
 * a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import bindingres.TagKeys;

public final class WaitModeBinding extends WaitModeBindingBase {
    /**
     * Slot 0 is the root; the two guide ids take slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guide1, 1);
        viewIdMap.put(R.id.guide2, 2);
        viewIdMap.put(R.id.fl_container, 3);
        viewIdMap.put(R.id.loading, 4);
        viewIdMap.put(R.id.tv_hint1, 5);
        viewIdMap.put(R.id.tv_hint2, 6);
        viewIdMap.put(R.id.fl_close, 7);
    }

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public WaitModeBinding(View rootView, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, viewIdMap));
    }

    WaitModeBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // The order here is 7, 3, 4, 5, 6: the close button comes first, and the guides at 1 and 2
        // are not passed on.
        super(bindingComponent, view
                , (com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton) os[7]
                , (android.widget.FrameLayout) os[3]
                , (com.lorvavan.chat.module.show.view.WaitModeLoadingView) os[4]
                , (android.widget.TextView) os[5]
                , (android.widget.TextView) os[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) os[0]).setTag(null);
        // Tags the root so the binding can be retrieved from the view.
        view.setTag(TagKeys.dataBinding, this);
        // Runs after every view is captured, because it requests a rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object mObject) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        return variableSet;
    }
}
