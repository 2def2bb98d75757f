// Stand-in for the play-services direct executor the Firebase SDK chains tasks on: runs each task
// on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
