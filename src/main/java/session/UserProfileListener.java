/*
 * Contract with a single method that receives a changed UserProfile.
 */
package session;

import com.lorvavan.chat.model.UserProfile;

/**
 * 用户资料变更监听
 */
public interface UserProfileListener {
    void onUserProfileChanged(UserProfile userProfile);
}
