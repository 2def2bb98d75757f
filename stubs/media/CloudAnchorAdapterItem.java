// Stand-in for the video player library's player under the shortened name the camera renderer uses
// (the video players are not rebuilt): it only holds the playback parts PlayerStartTask creates.
// The stand-in has no prepare step, so it starts in the ready state (3) that a start needs.
package media;

import ac.ActivityResultHelper;
import audio.AudioOutput;
import logging.Logger;

public class CloudAnchorAdapterItem {

    public final Logger log = new Logger("MediaPlayer");
    public int state = 3;
    public ActivityResultHelper.Listener listener;
    public ActivityResultHelper helper;
    public LiveStateObserver observer;
    public Object primary;
    public Object secondary;
    public AudioDecoder audioDecoder;
    public AudioOutput audioOutput;
    public AudioPlayer player;
}
