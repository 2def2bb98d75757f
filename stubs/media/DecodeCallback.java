// Stand-in for the video player library's decode callback under the shortened name the camera
// renderer uses (the video players are not rebuilt): it keeps the source it reports for.
package media;

import ac.ActivityResultHelper;

public class DecodeCallback {

    public final ActivityResultHelper source;

    public DecodeCallback(ActivityResultHelper source) {
        this.source = source;
    }
}
