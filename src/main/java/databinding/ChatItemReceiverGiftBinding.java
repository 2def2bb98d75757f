/*
 * Binds a received-gift chat row. The constructor maps five views, hands slots 1 to 4 to
 * AvatarItemBinding, tags the root and schedules a full bind. setItem and invalidateAll set bits
 * in mDirtyFlags under the instance lock, then request a rebind. executeBindings takes and clears
 * those bits in one locked step. Bit 0x1 loads the item's icon and title. Bit 0x2 loads the avatar
 * URL of the user on AppContext's current thread.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.message.AppContext;
import app.databinding.AvatarItemBinding;
import model.AvatarModel;

/**
 * Binding of layout chat_item_receiver_gift (a gift received in chat): slot 0 is the root, slots 1-4
 * the views of AvatarItemBinding. The gift's icon and title come from the item, the avatar is the
 * chat peer's.
 */
public final class ChatItemReceiverGiftBinding extends AvatarItemBinding {

    /**
     * No id is put in this map, so each of the five slots has to be found through the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ChatItemReceiverGiftBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChatItemReceiverGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, not slot order: slot 2 is the icon, 3 the name
        // text, 1 the container and 4 the avatar image. A layout change must keep these casts in
        // step.
        super(root, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[4], bindingComponent);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flags to 0x3, so the first executeBindings binds both the item and the avatar.
        invalidateAll();
    }

    @Override
    public void setItem(AvatarModel item) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // item.
        this.item = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A null item skips this branch, and the icon and title keep their old values. For
        // example, setItem alone leaves flags at 0x1, so only this branch runs.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            ImageBindingAdapter.loadCategoryIcon(this.icon, item.iconPath);
            this.nameText.setText(item.title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, which only invalidateAll sets, so setItem never refreshes the
            // avatar. With no current thread, a null URL is passed.
            ImageBindingAdapter.loadCircleImage(this.avatarImage, AppContext.getInstance().currentThread != null
                    ? AppContext.getInstance().currentThread.user.getAvatarUrl() : null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
