package analyticsbridge;

import breadcrumbs.BreadcrumbReceiver;
import breadcrumbs.TimedEventLogger;

/** Stands in for Firebase Crashlytics' CrashlyticsAnalyticsListener under the name AnalyticsReceiver. */
public class AnalyticsReceiver {

    public BreadcrumbReceiver breadcrumbReceiver;
    public TimedEventLogger eventLogger;
}
