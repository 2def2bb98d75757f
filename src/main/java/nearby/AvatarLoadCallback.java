/*
 * Receives the profile that SessionManager loads for NearbyFragment, and redraws the avatar only
 * when the result has a non-empty avatar URL.
 */
package nearby;

import android.text.TextUtils;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.utility.Callback;

public final class AvatarLoadCallback implements Callback {
    public final NearbyFragment fragment;

    public AvatarLoadCallback(NearbyFragment nearbyFragment) {
        this.fragment = nearbyFragment;
    }

    @Override
    public final void onResult(Object object) {
        UserProfile userProfile = (UserProfile) object;
        int i = NearbyFragment.DEFAULT_FLAG;
        NearbyFragment nearbyFragment = this.fragment;
        nearbyFragment.getClass();
        // This check prevents a loop: without it, refreshAvatar would see no URL and ask
        // SessionManager to load the profile again.
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getAvatarUrl())) {
            nearbyFragment.refreshAvatar(userProfile);
        }
    }
}
