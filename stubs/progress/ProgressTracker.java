package progress;

/** Stands in for a library lifecycle callback under the name ProgressTracker; Listener.release2() frees the resource. */
public interface ProgressTracker {

    interface Listener {
        Object release2();
    }
}
