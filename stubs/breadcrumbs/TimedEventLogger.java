package breadcrumbs;

import java.util.concurrent.TimeUnit;

/** Stands in for Firebase Crashlytics' BlockingAnalyticsEventLogger under the name TimedEventLogger. */
public class TimedEventLogger {

    public final Object logger;
    public final TimeUnit unit;

    public TimedEventLogger(Object logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
