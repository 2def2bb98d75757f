package crashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for Firebase Crashlytics' Utils (its task executor) under the name TaskHelpers. */
public final class TaskHelpers {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
