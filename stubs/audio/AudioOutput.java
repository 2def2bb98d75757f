// Stand-in for the video player library's audio output under the shortened name the camera renderer
// uses: it holds the AudioTrack the decoded sound goes to.
package audio;

import android.media.AudioTrack;

public class AudioOutput {

    public AudioTrack track;
}
