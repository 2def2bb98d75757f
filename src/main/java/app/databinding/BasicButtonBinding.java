/*
 * Concrete binding for a button layout with an icon, a title and a right-side image, and no bound
 * variables. The constructor maps the inflated views into slots, tags the root with this binding,
 * and marks everything dirty. Rebinding only clears the dirty state, because there are no
 * expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.mumu.videochat.R;

import bindingres.TagKeys;

public final class BasicButtonBinding extends ImageTextBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * only slots 1 to 3 are listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until invalidateAll
     * narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public BasicButtonBinding(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    BasicButtonBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // Only slots 1 and 2 reach the base class; slot 3 (iv_right) is looked up but not kept.
        super(bindingComponent, view
                , (android.widget.ImageView) os[1]
                , (android.widget.TextView) os[2]
        );
        ((BasicButtonLayout) os[0]).setTag(null);
        // Tags the root so the binding can later be retrieved from its view.
        view.setTag(TagKeys.dataBinding, this);
        // Done last, after every view is assigned, because it requests a rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
