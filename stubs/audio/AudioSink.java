// Stand-in for the video player library's audio sink under the shortened name the camera renderer
// uses: it keeps the decode callback it reports to.
package audio;

import media.DecodeCallback;

public class AudioSink {

    public final DecodeCallback callback;

    public AudioSink(DecodeCallback callback) {
        this.callback = callback;
    }
}
