// Stand-in for the video player library's source player under the shortened name the camera renderer
// uses (the video players are not rebuilt, so start() plays nothing).
package media;

import ac.ActivityResultHelper;
import audio.AudioSink;

public class AudioPlayer {

    public final ActivityResultHelper source;
    public final AudioSink sink;

    public AudioPlayer(ActivityResultHelper source, AudioSink sink) {
        this.source = source;
        this.sink = sink;
    }

    public void start() {
    }
}
