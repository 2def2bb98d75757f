package session;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * Receives null on logout. Invoked while the manager holds its lock.
 */
public interface UserInfoListener {
    void onUserInfoChanged(VCProto.UserInfo userInfo);
}
