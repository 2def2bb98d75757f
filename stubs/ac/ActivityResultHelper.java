// Stand-in for the video player library's media source (the video players are not rebuilt): only its
// listener type, which the camera screen implements.
package ac;

public class ActivityResultHelper {

    /** What the player reports to the screen showing it; the camera screen takes no calls. */
    public interface Listener {
    }
}
