package analyticsbridge;

import breadcrumbs.BreadcrumbReceiver;
import breadcrumbs.TimedEventLogger;
import breadcrumbsinks.BreadcrumbSink;

import java.util.ArrayList;

/** Stands in for Firebase Crashlytics' AnalyticsDeferredProxy: sinks queued until analytics is wired. */
public class AnalyticsDeferredProxy {

    public final ArrayList<BreadcrumbSink> pendingSinks = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public TimedEventLogger eventLogger;
}
