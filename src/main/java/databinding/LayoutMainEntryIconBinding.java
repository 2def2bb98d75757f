/*
 * Binds layout_main_entry_icon. Four ids map to slots 1-4, which the constructor casts and passes
 * in slot order to ChatEntryBinding before clearing the root's tag and storing itself on the root.
 * setClickListener sets bit 0x2 and invalidateAll sets 0x1. Both schedule a rebind, and
 * executeBindings only zeroes every bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.ChatEntryBinding;

/**
 * Binding of layout layout_main_entry_icon: slot 0 is the root, the views below are found by id.
 */
public final class LayoutMainEntryIconBinding extends ChatEntryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chat_entry_view, 1);
        sViewsWithIds.put(R.id.entry_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.label_view, 4);
    }

    public LayoutMainEntryIconBinding(View root, DataBindingComponent bindingComponent) {
        // There are five slots: 0 is the root, and 1-4 follow the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutMainEntryIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the view types: entry_view must be a TextView and label_view a
        // ConstraintLayout, or construction throws ClassCastException.
        super(bindingComponent
            , root
            , (com.lorvavan.chat.module.activities.view.ChatEntryView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Kept for the next executeBindings; this layout binds no view to it.
    private View.OnClickListener mClickListener;

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x1, so hasPendingBindings stays true until the scheduled
            // executeBindings zeroes both bits.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
