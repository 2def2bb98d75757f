/*
 * Forwards events and purchases to the Facebook AppEventsLogger held by one process-wide instance.
 * Plain events carry only fixed channel, flavor and version tags, while parameterized events and
 * purchases turn the raw map into a Bundle through the inherited convertParams and toBundle. Every
 * exception is printed and swallowed, so a failed send never reaches the caller.
 */
package app.analytics2;

import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.lorvavan.chat.App;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.dispatch.n_2;

public final class FacebookTracker extends AnalyticsTracker {
    public static FacebookTracker instance;
    public final AppEventsLogger logger;

    public FacebookTracker(App app) {
        super(app);
        logger = AppEventsLogger.newLogger(app);
    }

    /**
     * Only the first call's app builds the logger; later arguments are ignored.
     */
    public static FacebookTracker getInstance(App app) {
        if (instance == null) {
            synchronized (FacebookTracker.class) {
                if (instance == null) {
                    instance = new FacebookTracker(app);
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(String event) {
        try {
            AppEventsLogger logger = this.logger;
            Bundle bundle = new Bundle();
            // These four fixed tags are the whole parameter set of a plain event.
            bundle.putString("channel", "B1");
            bundle.putString("flavor", "MuMu");
            bundle.putString("version_code", String.valueOf(28));
            bundle.putString("version_name", "1.0.4342");
            logger.a.a(bundle, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logEventWithParams(String event, Map<String, Object> rawData) {
        try {
            AppEventsLogger logger = this.logger;
            Bundle bundle = toBundle(convertParams(rawData));
            logger.a.a(bundle, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logPurchase(double amount, String cny, Map<String, Object> rawData) {
        try {
            AppEventsLogger logger = this.logger;
            // valueOf goes through Double.toString, so 4.99 becomes exactly 4.99 rather than its
            // binary expansion.
            BigDecimal purchaseAmount = BigDecimal.valueOf(amount);
            // An unknown ISO 4217 code throws here, and the catch below skips the purchase.
            Currency currency = Currency.getInstance(cny);
            Bundle bundle = toBundle(convertParams(rawData));
            n_2 loggerImpl = logger.a;
            if (y3.f_2.a()) {
                Log.w(n_2.c,
                        "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
            }
            loggerImpl.d(purchaseAmount, currency, bundle, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
