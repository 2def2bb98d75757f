package push;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * After push is switched off, succeeded or not, the XMPP logout runs with the given callback.
 */
public final class DisablePushCallback implements ApiCallback<Void> {

    public final LifecycleTransformer transformer;
    public final ApiCallback<Void> logoutCallback;

    public DisablePushCallback(LifecycleTransformer transformer, ApiCallback logoutCallback) {
        this.transformer = transformer;
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onSuccess(Void result) {
        ApiHelper.logoutXMPP(transformer, logoutCallback);
    }

    @Override
    public void onFail(String msg) {
        ApiHelper.logoutXMPP(transformer, logoutCallback);
    }
}
