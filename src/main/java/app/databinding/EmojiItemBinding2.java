/*
 * Binds a layout with a root LinearLayout, an avatar image and one more image, loading the avatar
 * from the current chat thread's user rather than from a bound variable. invalidateAll sets dirty
 * bit 2, the only bit executeBindings acts on, so the avatar is reloaded only after an
 * invalidation. setVariable never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.AppContext;
import bindingtags.TagKeys;
import app.chat.thread.ChatThread;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class EmojiItemBinding2 extends AvatarBinding3 {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set at first; the constructor's invalidateAll then resets the field to 2.
     */
    public long dirtyFlags = -1;

    public EmojiItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private EmojiItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Index 1 is a tagged view from the layout and index 2 comes from viewIdMap; the casts
        // throw ClassCastException if the layout's view types differ.
        super(view, (ImageView) bindings[2], (RoundedImageView) bindings[1], dataBindingComponent);
        this.avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        UserProfile userProfile;
        String avatarUrl;
        long flags;
        // Flags are read and cleared under the lock, so a bit marked while binding runs is kept
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            RoundedImageView roundedImageView = this.avatar;
            // A null thread and a null user both lead to a null URL being passed to
            // loadCircleImage.
            ChatThread chatThread = AppContext.getInstance().chatThread;
            if (chatThread == null) {
                userProfile = null;
            } else {
                userProfile = chatThread.user;
            }
            if (userProfile != null) {
                avatarUrl = userProfile.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            ImageBindingAdapter.loadCircleImage(roundedImageView, avatarUrl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 15 is reported as handled; any other id returns false.
        if (15 == variableId) {
            String label = (String) value;
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_emoji, 2);
    }
}
