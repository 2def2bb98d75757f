/*
 * Binds a sent text row: the constructor maps five views into slots 1 to 5 for SendMessageBinding3
 * and requests a first bind. setVariable stores the MediaMessageModel for id 40 and marks the
 * binding dirty, and executeBindings then writes that model's content into textView. Only textView
 * is written here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SendMessageBinding3;
import chatmodel.MediaMessageModel;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

/**
 * Binding of layout chat_item_send_text (a sent text row): the sensitive-word tip, send state,
 * message bubble, text and avatar found by id; the row's message (variable 40, sendInfo) gives
 * the text.
 */
public final class ChatItemSendTextBinding extends SendMessageBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order must match the casts in the constructor, e.g. send_state_view at slot 2
        // becomes the SendStateView argument.
        sViewsWithIds.put(R.id.date_view, 1);
        sViewsWithIds.put(R.id.send_state_view, 2);
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.text_view, 4);
        sViewsWithIds.put(R.id.avatar_view, 5);
    }

    public ChatItemSendTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatItemSendTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (SendStateView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (RoundedImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContent(String content) {
        // Stores the string only; executeBindings reads sendInfo.content, not this field, and no
        // rebind is requested.
        this.content = content;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 40 returns false and leaves sendInfo unchanged.
        if (variableId != 40) {
            return false;
        }
        // A value that is not a MediaMessageModel throws ClassCastException; null is accepted and
        // later clears the text.
        sendInfo = (MediaMessageModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs on every bind whatever the flags, e.g. a model whose content is "hi" shows "hi",
        // and a null model sets null text.
        textView.setText(sendInfo == null ? null : sendInfo.content);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
