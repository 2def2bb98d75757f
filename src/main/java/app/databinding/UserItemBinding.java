/*
 * Concrete binding that shows a user's avatar, name and about-me text. setUser, or setVariable
 * with id 43, stores the user, sets dirty bit 1 and schedules a rebind. executeBindings later
 * copies and clears the flags under the lock, then, if bit 1 or 2 is set, reads the three values
 * from the user and pushes them to the views. A null user sends null to all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.weldania.core.dao.User;

import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import com.mumu.videochat.R;

/**
 * Binding of layout item_blocked_user: the blocked user's avatar, name and bio, bound from the user
 * variable (id 43, as in UserCardBinding).
 */
public final class UserItemBinding extends UserInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_bio, 3);
    }

    /**
     * Bit 1 means the user changed and bit 2 means a full invalidation; the initial -1 keeps every
     * bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    private User mUser;

    public UserItemBinding(View root, DataBindingComponent bindingComponent) {
        // The array has 4 slots: the FrameLayout container at 0 and the three ids mapped in
        // sViewsWithIds at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.container.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in; executeBindings still rebinds, because its
            // mask 3 covers bit 2.
            mDirtyFlags = 2L;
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
        // 43 is the only id taken; any other id returns false, so the caller sees it was not
        // handled.
        if (variableId == 43) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setUser that races with this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User user = mUser;
        // Example: after setUser alone the flags are 1, and 1 & 3 = 1, so the views update; on a
        // pass with no change the flags are 0 and no view is touched.
        if ((dirtyFlags & 3L) != 0L) {
            String avatarUrl = null;
            String name = null;
            String aboutMe = null;
            if (user != null) {
                avatarUrl = user.getAvatarURL();
                name = user.getName();
                aboutMe = user.getAboutMe();
            }
            ImageBindingAdapter.loadCircleImage(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.bioText, aboutMe);
        }
    }
}
