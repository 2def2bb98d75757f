/*
 * Binds a list row's root layout, label and unread count from an inflated view. The public
 * constructor maps the views into a three-slot array. The private one casts the slots into the
 * base constructor, tags the root with this binding and marks it dirty. executeBindings then only
 * clears the flag, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout view_mgrmessage_item (label and unread count). No variables are bound.
 */
public final class ListRowBinding extends LabelValueBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, which has no entry here; tv_left maps to slot 1 and un_read_count to
        // slot 2, and these must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.un_read_count, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1, and zero
     * means no pending work.
     */
    public long mDirtyFlags = -1L;

    public ListRowBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under that key lets it be read back from the view with
        // getTag and the same key.
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
