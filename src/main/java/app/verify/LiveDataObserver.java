/*
 * Observes live data in one of two modes chosen by kind. With kind 0 the target is the bind-phone
 * activity and the value is a Boolean loading flag. With every other kind the value is handed to
 * the target as a Kotlin function.
 */
package app.verify;

import androidx.lifecycle.Observer;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.login.accountkit.BindPhoneActivity;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {

    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoChatActivity activity = (BindPhoneActivity) target;
                Boolean bool = (Boolean) value;
                // True shows the loading indicator, false hides it, and a null value changes
                // nothing.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        activity.showLoading(true);
                        return;
                    } else {
                        activity.hideLoading();
                        return;
                    }
                }
                return;
            default:
                Function1 function = (Function1) target;
                function.invoke(value);
                return;
        }
    }
}
