/*
 * Binds a layout whose LinearLayout root holds a MessageChatHeader and a RecyclerView. The public
 * constructor maps the view tree into a three-slot array. The private constructor casts the slots,
 * passes the header and the list to ChatHeaderBinding3, tags the root with this binding and marks
 * it dirty. The layout binds no variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout phone_binding_countrys_layout (header over the country list). No variables are bound.
 */
public final class MessageHeaderBinding extends ChatHeaderBinding3 {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 1, and
     * executeBindings lowers it to 0.
     */
    public long mDirtyFlags = -1L;

    public MessageHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots, for the root at 0 and the IDs at 1 and 2; null means no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MessageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MessageChatHeader) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root under the key q0.a_2.dataBinding, so it can be
        // found from the view.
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
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
