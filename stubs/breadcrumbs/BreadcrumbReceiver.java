package breadcrumbs;

import breadcrumbsinks.BreadcrumbSink;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver under the name BreadcrumbReceiver. */
public class BreadcrumbReceiver {

    public final List<BreadcrumbSink> sinks = new ArrayList<>();

    public synchronized void register(BreadcrumbSink sink) {
        sinks.add(sink);
    }
}
