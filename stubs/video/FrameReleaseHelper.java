package video;

import android.view.Display;

/**
 * Stands in for ExoPlayer's VideoFrameReleaseHelper under the name FrameReleaseHelper: the display's frame
 * period and the release offset, in nanoseconds; DisplayWatcher.Listener is told the display to read them from.
 */
public class FrameReleaseHelper {

    public long frameDurationNs;
    public long frameOffsetNs;

    public static final class DisplayWatcher {
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
