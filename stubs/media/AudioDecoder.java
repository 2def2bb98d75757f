// Stand-in for the video player library's audio decoder under the shortened name the camera renderer
// uses (the video players are not rebuilt): prepare() opens the file in a MediaExtractor and selects
// its first audio track; ready tells whether that worked.
package media;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import audio.AudioOutput;

import java.io.IOException;

public class AudioDecoder {

    public final String path;
    public final String name = "AudioDecoder";
    public final MediaExtractor extractor = new MediaExtractor();
    public int trackIndex = -1;
    public boolean enabled;
    public boolean ready;
    public AudioOutput output;

    public AudioDecoder(String path) {
        this.path = path;
    }

    public void prepare() {
        try {
            extractor.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                extractor.selectTrack(i);
                trackIndex = i;
                ready = true;
                return;
            }
        }
    }
}
