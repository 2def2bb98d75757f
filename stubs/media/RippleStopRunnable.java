// Stand-in for the video player library's start listener under the shortened name the camera
// renderer uses: told when playback of a source has started.
package media;

public interface RippleStopRunnable {

    void onStarted();
}
