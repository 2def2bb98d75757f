/*
 * Binds a sent demanded-gift row. The constructor maps six views, passes five to
 * ChatMessageBinding3, tags the root and schedules a full bind. setText raises bit 0x1 and
 * setViewModel raises 0x2 under the instance lock, and each requests a rebind. executeBindings
 * takes and clears the bits, loads the avatar from text on 0x1, and fills the gift icon and text
 * from the view model on 0x2.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.mumu.videochat.R;

import app.databinding.ChatMessageBinding3;
import model.AskForAnchorMessage;

/**
 * Binding of layout chat_item_send_demand_gift (the anchor's demanded gift, sent): slot 0 is the
 * root, slots 1-5 the views of ChatMessageBinding3. The bubble shows the gift's icon and the
 * demand's text, the avatar the text set (the sender's avatar url).
 */
public final class ChatItemSendDemandGiftBinding extends ChatMessageBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 4 and 5 are found by id; slots 1 to 3 must come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.send_state, 4);
        sViewsWithIds.put(R.id.tv_gift_desc, 5);
    }

    public ChatItemSendDemandGiftBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChatItemSendDemandGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not in slot order: slot 1 is the container, 2 the gift icon, 4 the send state, 5 the
        // description text and 3 the avatar.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2],
                (com.lorvavan.chat.module.chat.content.adapter.SendStateView) bindings[4],
                (android.widget.TextView) bindings[5], (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flags to 0x3, so the first bind runs both branches.
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        // Stored before the bit is raised, so the rebind reads the new value.
        this.text = text;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AskForAnchorMessage viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // For example, setText and then setViewModel before a bind gives 0x1 | 0x2 = 0x3,
                // and one executeBindings pass runs both branches.
                mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns both bits, which also replaces the initial all-ones value.
                mDirtyFlags = 0x3L;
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
        // Variables come in through setText and setViewModel; this path refuses every id.
        return false;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null text is passed on to loadCircleImage as it is.
            ImageBindingAdapter.loadCircleImage(this.avatarImage, text);
        }
        // A null view model skips this branch, and the icon and text keep their old values even
        // though bit 0x2 was set.
        if ((dirtyFlags & 0x2L) != 0 && viewModel != null) {
            ImageBindingAdapter.loadCategoryIcon(this.giftIcon, viewModel.iconPath);
            this.contentText.setText(viewModel.text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
