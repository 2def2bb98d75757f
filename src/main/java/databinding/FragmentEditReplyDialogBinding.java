/*
 * Attaches one click handler to the complete button and nothing else. setVariable or
 * setClickHandler stores the handler and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags under the lock, then applies the handler if either bit was set.
 * For example, a handler set before the first pass leaves 0x3, which one pass consumes.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseListBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout fragment_edit_reply_dialog: slot 0 is the root (the list layout), slot 1 the
 * complete button that gets the click handler (variable 48), slot 2 the reply list found by id.
 */
public final class FragmentEditReplyDialogBinding extends BaseListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentEditReplyDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 1 has no entry in the map, so it must come from the button's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentEditReplyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        this.titleView.setTag(null);
        this.listLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (48 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException. Null is
            // accepted and later clears the button's listener.
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 48 is the same id setVariable accepts.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing before the views are touched means a setter called during the pass sets its
            // bit for another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // 0x1 is a new click handler, 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
