package crash;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for Firebase Crashlytics' deferred native component proxy under the name CrashHolder. */
public final class CrashHolder {

    public final AtomicReference<CrashInfo> ref = new AtomicReference<>();
}
