/*
 * Concrete binding for a chat tip entry whose only variable is a click listener. setVariable
 * routes id 48 to setClickListener, which stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies the listener onto the entry view. invalidateAll uses bit 0x2
 * instead, so a full rebind also reapplies the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import bindingres.TagKeys;

public final class ChatTipBinding extends ChatEntryBinding {
    /**
     * Slots 0 and 1 are absent from this map and are filled by mapBindings from the layout's own
     * tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_tip_root, 2);
        sViewsWithIds.put(R.id.chat_tip, 3);
    }

    public long mDirtyFlags = -1L;

    public ChatTipBinding(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: 0 and 1 from tags, 2 and 3 from the id map above.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    ChatTipBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // The slots reach the base in the order 1, 3, 2, 0, not in index order.
        super(bindingComponent, view
                , (com.lorvavan.chat.module.activities.view.ChatEntryView) os[1]
                , (TextView) os[3]
                , (FrameLayout) os[2]
                , (ConstraintLayout) os[0]
        );
        // Clears the tags on both tagged views once they are captured.
        this.entryView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        // Sets bit 0x2, so the first executeBindings also applies the click listener.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, kept apart from bit 0x1, which setClickListener uses.
            this.mDirtyFlags = 2;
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
        // The flags are copied and cleared under the lock, then read outside it, so a change that
        // arrives mid-bind sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener mClickListener = this.clickListener;
        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // listener is set; after setClickListener alone they are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {
            this.entryView.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 48 is known; any other id returns false.
        switch (variableId) {
            case 48:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the dirty bit is set, so the rebind it requests reads the
        // new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 48 that setVariable accepts.
        notifyPropertyChanged(48);
        requestRebind();
    }
}
