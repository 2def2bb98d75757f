/*
 * Binds a received-text row. Six views found by id are passed in a fixed order to
 * TranslatableMessageBinding, and the root is tagged with this binding. setVariable stores a
 * MediaMessageModel for id 40 in viewModel without marking anything dirty. executeBindings only
 * clears mDirtyFlags, so this class writes to no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TranslatableMessageBinding;
import chatmodel.MediaMessageModel;

import com.lorvavan.chat.module.chat.content.adapter.TranslationStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

/**
 * Binding of layout chat_item_receiver_text (a received text row): the bubble, the text, its
 * translation, the story tip, the translation state and the avatar found by id; the row's message
 * is variable 40 (viewModel), whose texts ReceiveTextItemHolder sets.
 */
public final class ChatItemReceiverTextBinding extends TranslatableMessageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 match the constructor's casts in order. Slot 0 is the root, and the array
        // holds seven.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
        sViewsWithIds.put(R.id.state_view, 5);
        sViewsWithIds.put(R.id.avatar_view, 6);
    }

    public ChatItemReceiverTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatItemReceiverTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container, first, second and third texts, state view and avatar go to the parent in
        // slot order.
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TranslationStateView) bindings[5], (RoundedImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The tag lets the binding be fetched later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 40 is rejected with false, so the caller sees that the variable was
        // not taken.
        if (variableId != 40) {
            return false;
        }
        // The cast throws ClassCastException if the value is not a MediaMessageModel; null is
        // stored as it is. No flag is set and no rebind is requested.
        viewModel = (MediaMessageModel) variable;
        return true;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; the stored viewModel is not read here.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
