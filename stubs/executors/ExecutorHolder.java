package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for a Firebase SDK background executor holder under the name ExecutorHolder. */
public final class ExecutorHolder {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
