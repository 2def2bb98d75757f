package breadcrumbsinks;

/** Stands in for Firebase Crashlytics' BreadcrumbHandler under the name BreadcrumbSink. */
public interface BreadcrumbSink {

    void handleBreadcrumb(String breadcrumb);
}
