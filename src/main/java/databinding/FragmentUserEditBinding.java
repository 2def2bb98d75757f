/*
 * Binds layout fragment_user_edit to UserProfileBinding. mapBindings fills 12 slots: the root
 * FrameLayout at 0, then the avatar, the toolbar, two texts and seven UserItemView rows.
 * setViewModel and setUserProfile each store their value, set bit 2 and request a rebind.
 * executeBindings then clears the flags and reads both fields as they stand at that moment, so the
 * two setters can be called in either order. A non-null view model gets the click listeners, and a
 * non-null profile fills the texts.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.UserProfileBinding;

/**
 * Binding of layout fragment_user_edit: slot 0 is the root, the views below are found by id.
 */
public final class FragmentUserEditBinding extends UserProfileBinding  {

    /**
     * Each id maps to the slot whose cast in the private constructor must match that view's type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.item_a, 5);
        sViewsWithIds.put(R.id.item_b, 6);
        sViewsWithIds.put(R.id.item_c, 7);
        sViewsWithIds.put(R.id.item_d, 8);
        sViewsWithIds.put(R.id.item_e, 9);
        sViewsWithIds.put(R.id.item_f, 10);
        sViewsWithIds.put(R.id.item_g, 11);
    }

    public FragmentUserEditBinding(View root, DataBindingComponent bindingComponent) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentUserEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
            , (com.lorvavan.chat.ui.widgets.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorvavan.chat.ui.widgets.UserItemView) bindings[5]
            , (com.lorvavan.chat.ui.widgets.UserItemView) bindings[6]
            , (com.lorvavan.chat.ui.widgets.UserItemView) bindings[7]
            , (com.lorvavan.chat.ui.widgets.UserItemView) bindings[8]
            , (com.lorvavan.chat.ui.widgets.UserItemView) bindings[9]
            , (com.lorvavan.chat.ui.widgets.UserItemView) bindings[10]
            , (com.lorvavan.chat.ui.widgets.UserItemView) bindings[11]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The tag lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the initial pass as pending, so the first executeBindings runs even before any
        // setter is called.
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
            // Stays true until executeBindings zeroes the flags, whichever bit set them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Values reach this binding only through setViewModel and setUserProfile. The generic
        // setter reports every id as not handled.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        // No field is observed, so a change inside a profile is not shown until the next rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The rows hand their taps to the view model: name, gender, birthday, country, about,
        // talent and welcome from the top; the avatar edits the avatar.
        final callbacks.UserViewModel viewModel = mViewModel;
        // With a null view model no listener is touched, so listeners set by an earlier pass stay
        // in place.
        if (viewModel != null) {
            // Each lambda captures the local viewModel. A later setViewModel takes effect only
            // once the next executeBindings registers new listeners.
            avatar.setOnClickListener(v -> viewModel.onEditAvatar());
            itemA.setOnClickListener(v -> viewModel.onEditName());
            itemB.setOnClickListener(v -> viewModel.onEditGender());
            itemC.setOnClickListener(v -> viewModel.onEditBirthday());
            itemD.setOnClickListener(v -> viewModel.onEditCountry());
            itemE.setOnClickListener(v -> viewModel.onEditAbout());
            itemF.setOnClickListener(v -> viewModel.onEditTalent());
            itemG.setOnClickListener(v -> viewModel.onEditWelcome());
        }
        com.lorvavan.chat.model.UserProfile profile = mUserProfile;
        // With a null profile the texts keep their earlier values. For example, a name shown from
        // a previous profile stays after setUserProfile(null).
        if (profile != null) {
            // The name appears twice, in the header text and as row A's right-hand text.
            tvName.setText(profile.getName());
            itemA.setRightText(profile.getName());
            itemE.setRightText(profile.getAbout());
            itemF.setRightText(profile.getTalent());
            itemG.setRightText(profile.getWelcome());
        }
    }
    // Kept for the next executeBindings; this layout binds no view to it.
    private callbacks.UserViewModel mViewModel;

    @Override
    public void setViewModel(callbacks.UserViewModel viewModel) {
        // The reference is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Any nonzero bit makes hasPendingBindings true. executeBindings does not check which
            // bit is set.
            mDirtyFlags |= 0x2L;
        }
        // Schedules executeBindings rather than running it at once, so several setter calls can
        // share one pass.
        requestRebind();
    }

    // Kept for the next executeBindings; this layout binds no view to it.
    private com.lorvavan.chat.model.UserProfile mUserProfile;

    @Override
    public void setUserProfile(com.lorvavan.chat.model.UserProfile userProfile) {
        // Only the reference is kept. The profile's fields are read later, in executeBindings.
        this.mUserProfile = userProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
