package databinding;

import app.databinding.ProfileCardBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.support.mvvm.utility.TextHelper;
import com.lorvavan.chat.ui.widgets.AppearLottieAnimationView;
import com.lorvavan.chat.ui.widgets.SwitchBox;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

/**
 * Binds one UserProfile to the name, gender icon and country views. Each view is rewritten only
 * when its own bit or a shared bit is dirty.
 */
public final class FragmentFakeRingConnectingBinding extends ProfileCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: profile, 1: name, 2: gender, 3: country code, 4: invalidate all.
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.iv_mask, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.user_info_parent, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.guide_66, 9);
        sViewsWithIds.put(R.id.tv_awaiting, 10);
        sViewsWithIds.put(R.id.cl_blur, 11);
        sViewsWithIds.put(R.id.tv_connecting_blur, 12);
        sViewsWithIds.put(R.id.sb_connecting_blur, 13);
        sViewsWithIds.put(R.id.calling_anim, 14);
        sViewsWithIds.put(R.id.view_hangup, 15);
        sViewsWithIds.put(R.id.view_answer, 16);
    }

    public FragmentFakeRingConnectingBinding(View view, DataBindingComponent component) {
        // 17 slots: root at 0, three tagged bound views at 1 to 3, and the ids above at 4 to 16.
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
    }

    private FragmentFakeRingConnectingBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 1 to 3 come from the views' binding tags, not from sViewsWithIds. Every cast
        // throws ClassCastException if the layout changes that view's type.
        super(component, view, (AppearLottieAnimationView) bindings[14], (ConstraintLayout) bindings[0],
                (RoundedImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[1],
                (ImageView) bindings[2], (LottieAnimationView) bindings[16], (ImageView) bindings[15]);
        LinearLayout blurLayout = (LinearLayout) bindings[11];
        Guideline guideline = (Guideline) bindings[9];
        ImageView maskView = (ImageView) bindings[5];
        SwitchBox connectingSwitch = (SwitchBox) bindings[13];
        LinearLayout userInfoParent = (LinearLayout) bindings[7];
        // Clears the binding markers mapBindings read from the root and the three bound views.
        container.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        badge.setTag(null);
        view.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet every view mask in executeBindings includes it, so all three
            // views refresh.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // The profile is the only observed field, at local id 0.
        if (localFieldId != 0) {
            return false;
        }
        UserProfile profile = (UserProfile) object;
        // Field id 0 means the whole object changed. It marks bit 0, which every view mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else {
            // Any other property change returns false, so no rebind is requested.
            if (fieldId != 12) {
                return changed;
            }
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. Changes that arrive while binding set fresh bits and
        // schedule another pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserProfile profile = mUserProfile;
        String name;
        Drawable genderDrawable;
        String countryName;
        // 0x1f is any of bits 0 to 4. With none set, all three values stay null and nothing below
        // writes.
        if ((0x1fL & flags) != 0L) {
            // 0x13 is bits 0, 1 and 4. A null profile yields a null name.
            name = (flags & 0x13L) != 0L && profile != null ? profile.getName() : null;
            long genderFlags = flags & 0x15L;
            if (genderFlags != 0L) {
                int genderFlag;
                // Gender 2 picks the first drawable id. Any other value, including 0 for a null
                // profile, picks the second.
                if ((profile != null ? profile.getGender() : 0) == 2) {
                    genderFlag = 1;
                } else {
                    genderFlag = 0;
                }
                if (genderFlags != 0L) {
                    flags |= genderFlag != 0 ? 64L : 32L;
                }
                genderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(badge.getContext(), genderFlag != 0 ? 2131231807 : 2131231877);
            } else {
                genderDrawable = null;
            }
            if ((flags & 0x19L) != 0L) {
                // The lookup still runs for a null profile, with a null code.
                countryName = TextHelper.getCountryName(profile != null ? profile.getCountryCode() : null);
            } else {
                countryName = null;
            }
        } else {
            name = null;
            genderDrawable = null;
            countryName = null;
        }
        if ((0x19L & flags) != 0L) {
            p0.a_2.a(textView4, countryName);
        }
        if ((0x13L & flags) != 0L) {
            p0.a_2.a(textView5, name);
        }
        if ((flags & 0x15L) != 0L) {
            badge.setImageDrawable(genderDrawable);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // 63 is the only variable id this layout accepts. Any other id returns false.
        if (63 == variableId) {
            setUserProfile((UserProfile) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setUserProfile(UserProfile profile) {
        mUserProfile = profile;
        synchronized (this) {
            // Bit 0 dirties all three views at once.
            dirtyFlags |= 1L;
        }
        // Uses the same id 63 that setVariable accepts.
        notifyPropertyChanged(63);
        requestRebind();
    }
}
