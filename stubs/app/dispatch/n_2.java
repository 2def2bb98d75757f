// Stand-in for the Facebook SDK's AppEventsLoggerImpl under its shortened name (com.facebook:
// facebook-core can't be had here): c = TAG, a = logEvent(params, name), d = logPurchase.
// Events are written to the log only.
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public final class n_2 {

    public static final String c = "AppEventsLoggerImpl";

    public final Context context;

    public n_2(Context context) {
        this.context = context;
    }

    public void a(Bundle params, String eventName) {
        Log.i(c, "event " + eventName + " " + params);
    }

    public void d(BigDecimal purchaseAmount, Currency currency, Bundle params, boolean implicitlyLogged) {
        Log.i(c, "purchase " + purchaseAmount + " " + currency + " " + params);
    }
}
