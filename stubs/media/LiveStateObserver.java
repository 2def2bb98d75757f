// Stand-in for the video player library's frame observer under the shortened name the camera
// renderer uses (the video players are not rebuilt): it keeps the source and the two outputs.
package media;

import ac.ActivityResultHelper;

public class LiveStateObserver {

    public final ActivityResultHelper source;
    public final Object primary;
    public final Object secondary;

    public LiveStateObserver(ActivityResultHelper source, Object primary, Object secondary) {
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
    }
}
