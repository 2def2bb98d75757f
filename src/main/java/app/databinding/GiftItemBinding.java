/*
 * Shows the avatar URL from LiveUtils.getCurrentAvatarUrl and a nickname in the avatar-and-name
 * layout. Construction reads the views by slot, passes them to AvatarNameBinding, tags the root
 * and marks bit 0x2 through O(), while setNickname marks bit 0x1. d() later takes the pending bits
 * under the object lock and updates only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import bindingres.BindingIds;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class GiftItemBinding extends AvatarNameBinding {

    /**
     * Maps R.id.iv_gift to slot 3, which the private constructor passes on as the badge ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_gift, 3);
    }

    public GiftItemBinding(View root, androidx.databinding.e_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout, slot 1 the avatar and slot 2 the name view.
     */
    private GiftItemBinding(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.avatarView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // This runs last, so every view field is already stored when bit 0x2 is marked.
        O();
    }

    /**
     * Replaces any pending bits with 0x2 alone, so the next d() reloads the avatar and, through
     * the 0x3 mask, also rewrites the name.
     */
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 44 is accepted: the value is cast to String, passed to setNickname, and the method
     * returns true. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean f0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so a later d() reads the new nickname. For example,
     * flags 0 become 0x1, and the next d() sets nameView but skips the avatar load.
     */
    @Override
    public final void setNickname(java.lang.String nickname) {
        this.nickname = nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock keeps any bit set during the view updates for
     * the next pass.
     */
    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickname = this.nickname;
        // Bit 0x2 comes only from O(), so a nickname change never reloads the avatar.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatarView, LiveUtils.getCurrentAvatarUrl());
        }
        // After construction the flags are 0x2, which matches this mask, so nameView gets whatever
        // nickname holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.nameView, nickname);
        }
    }
}
