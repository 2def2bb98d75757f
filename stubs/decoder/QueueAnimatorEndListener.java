package decoder;

/**
 * Stands in for ExoPlayer's decoder output buffer under the name QueueAnimatorEndListener; Callback = its
 * owner, which takes the buffer back on release.
 */
public class QueueAnimatorEndListener {

    public interface Callback {
        void release(QueueAnimatorEndListener buffer);
    }
}
