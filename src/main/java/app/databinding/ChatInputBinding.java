/*
 * Builds the chat input bar's binding from an inflated layout. ViewDataBinding.mapBindings
 * collects the root and the id-mapped views into an array. The private constructor casts each slot
 * to its widget type, hands the views to the superclass, stores itself on the root and schedules a
 * rebind. executeBindings only clears the dirty flag; no view values are set from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindinglibrary.BindingIds;

import com.lorvavan.chat.utility.SwitchButton;
import com.mumu.videochat.R;

public final class ChatInputBinding extends ListSettingsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 21,
     * and each must match its cast in the constructor below. Slot 0 is not in this map and is read
     * below as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.fl_input, 3);
        sViewsWithIds.put(R.id.toggle_btn, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.talk, 6);
        sViewsWithIds.put(R.id.send, 7);
        sViewsWithIds.put(R.id.ll_toolbar, 8);
        sViewsWithIds.put(R.id.translate, 9);
        sViewsWithIds.put(R.id.voice, 10);
        sViewsWithIds.put(R.id.keyboard, 11);
        sViewsWithIds.put(R.id.video, 12);
        sViewsWithIds.put(R.id.picture, 13);
        sViewsWithIds.put(R.id.gift, 14);
        sViewsWithIds.put(R.id.sticker, 15);
        sViewsWithIds.put(R.id.layout_reply_list, 16);
        sViewsWithIds.put(R.id.ll_reply_header, 17);
        sViewsWithIds.put(R.id.btn_add_reply, 18);
        sViewsWithIds.put(R.id.btn_edit_reply, 19);
        sViewsWithIds.put(R.id.reply_recycleview, 20);
        sViewsWithIds.put(R.id.empty_add_reply, 21);
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll sets it to 1 and
     * executeBindings sets it to 0, so hasPendingBindings stays true from creation until the first
     * binding pass.
     */
    public long dirtyFlags = -1;

    public ChatInputBinding(View root, DataBindingComponent bindingComponent) {
        // 22 is the array size: the 21 mapped slots plus slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private ChatInputBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must fit the view in that slot; for example, bindings[5] is the edit_text view
        // cast to EditText. A view of another type makes the cast throw ClassCastException here.
        super(bindingComponent, root, (TextView) bindings[18], (TextView) bindings[19], (View) bindings[1],
                (EditText) bindings[5], (FrameLayout) bindings[21], (ImageButton) bindings[14],
                (ImageButton) bindings[11], (LinearLayout) bindings[16], (LinearLayout) bindings[17],
                (ConstraintLayout) bindings[0], (ImageButton) bindings[13], (RecyclerView) bindings[20],
                (ImageButton) bindings[7], (ImageButton) bindings[15], (TextView) bindings[6],
                (SwitchButton) bindings[4], (ImageButton) bindings[9], (ImageButton) bindings[12],
                (ImageButton) bindings[10]);
        // Clears the root's plain tag once mapping is done. The keyed tag set on the next line is
        // stored separately and is not affected.
        super.clRoot.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // The layout observes no fields, so no change is handled.
    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
