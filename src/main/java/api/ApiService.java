package api;

import com.lorvavan.chat.protocol.nano.VCProto;

import io.reactivex.Observable;

import request.Request;
import session.SessionManager;

/**
 * Requests that answer from what the session already holds.
 */
public final class ApiService {

    private ApiService() {
    }

    /**
     * The sensitive-word info. The code names no endpoint of its own for it, so the answer is the
     * SensitiveInfo of the main info the session last fetched; the request fails when there is
     * none. The key is passed by the caller as-is and selects nothing here.
     */
    public static Request<VCProto.SensitiveInfo> requestSensitiveInfo(String key) {
        return new Request<>(Observable.fromCallable(() -> {
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
            if (mainInfo == null || mainInfo.sensitiveInfo == null) {
                throw new IllegalStateException("no sensitive info in main info");
            }
            return mainInfo.sensitiveInfo;
        }));
    }
}
