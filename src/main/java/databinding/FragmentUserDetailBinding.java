package databinding;

import app.databinding.UserProfileDetailBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import bindingadapters.TextBindingAdapter;
import bindingadapters.ViewBindingAdapter2;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.ui.widgets.BannerLayout;
import com.lorvavan.chat.ui.widgets.ChatBarView;
import com.lorvavan.chat.ui.widgets.CountDownView;
import com.lorvavan.chat.ui.widgets.DetailGiftsView;
import com.lorvavan.chat.ui.widgets.DetailToolbar;
import com.lorvavan.chat.ui.widgets.DetailVideoView;
import com.lorvavan.chat.ui.widgets.ObservableScrollView;
import com.lorvavan.chat.ui.widgets.UserItemView;
import com.mumu.videochat.R;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one UserProfile (variable id 63) to the about and talent texts, the toolbar title and the
 * background behind nameText. Bit 1 is a new profile or field 0, bit 2 field 18, 4 field 1, 8
 * field 58, 16 field 45, and 32 the initial pass.
 */
public final class FragmentUserDetailBinding extends UserProfileDetailBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView tvAbout;
    public final TextView tvTalent;

    public FragmentUserDetailBinding(View root, DataBindingComponent bindingComponent) {
        // 29 is one above the highest index used (28).
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private FragmentUserDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view at that index. The argument order follows the superclass
        // constructor (its views by id name, alphabetically), not the index order.
        super(bindingComponent, root, (DetailVideoView) bindings[18], (BannerLayout) bindings[8], (Space) bindings[22], (ChatBarView) bindings[26], (CountDownView) bindings[27], (FrameLayout) bindings[6], (DetailGiftsView) bindings[19], (FrameLayout) bindings[7], (FrameLayout) bindings[23], (ImageView) bindings[12], (LinearLayout) bindings[17], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[20], (ObservableScrollView) bindings[5], (FrameLayout) bindings[28], (DetailToolbar) bindings[4], (View) bindings[24], (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[25], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[14], (UserItemView) bindings[21]);
        // -1 marks everything dirty until O() below sets the flags to 32.
        this.mDirtyFlags = -1L;
        this.giftContainer.setTag(null);
        // tvAbout and tvTalent are held here rather than in the superclass. Their indices 2 and 3
        // have no entry in sViewsWithIds.
        this.tvAbout = (TextView) bindings[2];
        this.tvAbout.setTag(null);
        this.tvTalent = (TextView) bindings[3];
        this.tvTalent.setTag(null);
        this.toolbar.setTag(null);
        this.nameText.setTag(null);
        root.setTag(bindingtags.TagKeys.dataBinding, this);
        O();
    }

    @Override
    public final boolean f0(int variableId, Object value) {
        boolean variableSet = true;
        if (63 == variableId) {
            setUserProfile((UserProfile) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        // Only local field 0, the profile, is observed. Every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeUserProfile((UserProfile) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a profile field id to its dirty bit and returns true. An unknown field id sets nothing
     * and returns false.
     */
    private boolean onChangeUserProfile(UserProfile userProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // 32 alone satisfies every mask in d(), so the first pass fills all four views.
            this.mDirtyFlags = 32;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserProfile userProfile = this.userProfile;
        String userProfileName = null;
        String userProfileAbout = null;
        String userProfileTalent = null;
        String tvAboutJavaLangStringNull = null;
        Drawable drawable = null;
        // 63 covers all six bits. Each block below recomputes only the values whose bits are set.
        if ((63 & dirtyFlags) != 0){
            // 41 = 32 | 8 | 1: the initial pass, field 58 or a new profile refresh the talent
            // text.
            if ((41 & dirtyFlags) != 0) {
                if (userProfile != null) {
                    userProfileTalent = userProfile.getTalent();
                }
            }

            // 49 = 32 | 16 | 1: field 45 drives the toolbar title.
            if ((49 & dirtyFlags) != 0) {
                if (userProfile != null) {
                    String userProfileName2 = userProfile.getName();
                    userProfileName = userProfileName2;
                }
            }

            // 35 = 32 | 2 | 1: field 18 drives the name background.
            if ((35 & dirtyFlags) != 0) {
                // Gender 2 selects the pink oval. Any other value, or a null profile, selects the
                // blue one.
                boolean isGenderFemale = userProfile != null ? userProfile.getGender() == 2 : false;
                if ((35 & dirtyFlags) != 0) {
                    if (isGenderFemale) {
                        dirtyFlags |= 128;
                    }
                    else {
                        dirtyFlags |= 64;
                    }
                }

                if (isGenderFemale) {
                    drawable = AppCompatResources.getDrawable(nameText.getContext(), R.drawable.oval10pink);
                } else {
                    drawable = AppCompatResources.getDrawable(nameText.getContext(), R.drawable.oval10blue);
                }
            }

            // 37 = 32 | 4 | 1: field 1 drives the about text.
            if ((37 & dirtyFlags) != 0) {
                if (userProfile != null) {
                    userProfileAbout = userProfile.getAbout();
                }
                // A null or zero-length about falls back to R.string.default_about, so tvAbout is
                // never left blank by this binding.
                boolean isEmpty = TextUtils.isEmpty(userProfileAbout);
                if ((37 & dirtyFlags) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }

                if (isEmpty) {
                    tvAboutJavaLangStringNull = this.tvAbout.getResources().getString(R.string.default_about);
                } else {
                    tvAboutJavaLangStringNull = userProfileAbout;
                }
            }
        }
        // Views are updated with the same masks as above, so each view is touched only when one of
        // its inputs is dirty. Talent and title are passed on even when null.
        if ((37 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.tvAbout, tvAboutJavaLangStringNull);
        }

        if ((41 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.tvTalent, userProfileTalent);
        }
        if ((49 & dirtyFlags) != 0) {
            this.toolbar.setTbTitle(userProfileName);
        }
        if ((35 & dirtyFlags) != 0) {
            ViewBindingAdapter2.setBackground(this.nameText, drawable);
        }
    }

    static {
        sViewsWithIds.put(R.id.osv_detail, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.fl_banner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.tv_like, 9);
        sViewsWithIds.put(R.id.tv_site, 10);
        sViewsWithIds.put(R.id.ll_anchor_online, 11);
        sViewsWithIds.put(R.id.iv_anchor_online, 12);
        sViewsWithIds.put(R.id.tv_anchor_online, 13);
        sViewsWithIds.put(R.id.tv_tag, 14);
        sViewsWithIds.put(R.id.ll_price, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.ll_about, 17);
        sViewsWithIds.put(R.id.asv_videos, 18);
        sViewsWithIds.put(R.id.dgv_gifts, 19);
        sViewsWithIds.put(R.id.ll_talent, 20);
        sViewsWithIds.put(R.id.uiv_star_info, 21);
        sViewsWithIds.put(R.id.bottomSpace, 22);
        sViewsWithIds.put(R.id.fl_toolbar, 23);
        sViewsWithIds.put(R.id.toolbar_bg, 24);
        sViewsWithIds.put(R.id.tv_id, 25);
        sViewsWithIds.put(R.id.cbv_chat, 26);
        sViewsWithIds.put(R.id.cdv, 27);
        sViewsWithIds.put(R.id.progress, 28);
    }
}
