// Stand-in for the video player library's media source (the video players are not rebuilt): its
// listener type, which the camera screen implements, the source path and the listener it reports to,
// and the start listeners (media.RippleStopRunnable) told when playback starts.
package ac;

import java.util.HashSet;

public class ActivityResultHelper {

    /** What the player reports to the screen showing it; the camera screen takes no calls. */
    public interface Listener {
    }

    public final String path;
    public final Listener listener;
    public final HashSet listeners = new HashSet();

    public ActivityResultHelper(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }
}
