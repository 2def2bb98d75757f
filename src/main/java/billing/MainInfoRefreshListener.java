/*
 * On each main-info change reported by SessionManager, posts a task to the main thread's looper
 * and sends a tracker event built with the application context; it does not read the response.
 */
package billing;

import android.os.Handler;
import android.os.Looper;

import com.lorvavan.chat.App;
import com.lorvavan.chat.protocol.nano.VCProto;

import session.MainInfoListener;
import tracking.Tracker;

public final class MainInfoRefreshListener implements MainInfoListener {

    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse mainInfoResponse) {
        new Handler(Looper.getMainLooper()).post(new androidx.core.widget.c_2(this, 15));
        Tracker.Builder builder = Tracker.create();
        builder.context = App.instance;
        builder.build().send();
    }
}
