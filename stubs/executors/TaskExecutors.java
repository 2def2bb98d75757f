package executors;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/**
 * Stands in for Glide's com.bumptech.glide.util.Executors under the name the code uses: DIRECT
 * runs each task on the calling thread.
 */
public final class TaskExecutors {

    public static final Executor DIRECT = Executors.directExecutor();

    private TaskExecutors() {
    }
}
