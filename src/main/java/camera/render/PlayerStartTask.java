/*
 * Starts playback on the renderer's playback item under that item's lock. It attaches the camera
 * activity as listener, builds the source helper and state observer, then starts audio in one of
 * two ways: a separately decoded track written to an AudioTrack, or an AudioPlayer fed by the
 * helper. The helper's registered listeners are then told playback started, and the item moves
 * from state 3 to state 1.
 */
package camera.render;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.text.TextUtils;

import audio.AudioOutput;
import audio.AudioSink;

import com.lorvavan.chat.module.camera.CameraActivity;

import java.util.HashSet;

import ac.ActivityResultHelper;
import media.AudioDecoder;
import media.AudioPlayer;
import media.CloudAnchorAdapterItem;
import media.DecodeCallback;
import media.DecodeThread;
import media.LiveStateObserver;
import media.RippleStopRunnable;

public final class PlayerStartTask implements Runnable {
    public final BeautyRenderer owner;
    public final ActivityResultHelper.Listener activity;
    public final String audioPath;
    public final String sourcePath;

    public PlayerStartTask(BeautyRenderer owner, CameraActivity activity, String sourcePath) {
        this.owner = owner;
        this.activity = activity;
        this.audioPath = null;
        this.sourcePath = sourcePath;
    }

    @Override
    public final void run() {
        CloudAnchorAdapterItem item = this.owner.playback;
        // Set before the lock and the state check, so the listener is replaced even when the start
        // is rejected.
        item.listener = this.activity;
        String audioPath = this.audioPath;
        String sourcePath = this.sourcePath;
        // Holding the item's monitor makes the state check and the move to state 1 atomic, so
        // concurrent runs cannot both pass.
        synchronized (item) {
            if (item.state != 3) {
                item.log.error("state error:" + item.state);
            } else {
                ActivityResultHelper source = item.helper = new ActivityResultHelper(sourcePath, item.listener);
                item.observer = new LiveStateObserver(source, item.primary, item.secondary);
                // A non-empty audio path is played through its own decoder thread; a null or empty
                // path falls back to an AudioPlayer on the source helper.
                if (!TextUtils.isEmpty(audioPath)) {
                    AudioDecoder decoder = item.audioDecoder = new AudioDecoder(audioPath);
                    decoder.enabled = true;
                    decoder.prepare();
                    AudioOutput output = item.audioOutput = new AudioOutput();
                    {
                        final MediaFormat trackFormat = decoder.extractor.getTrackFormat(decoder.trackIndex);
                        int sampleRate = trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        int channelCount = trackFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                        // 80 ms of 16-bit audio at 44.1 kHz per channel
                        int size = channelCount * 88200 / 100 * 8;
                        // With two channels the buffer is 2 * 88200 / 100 * 8 = 14112 bytes; any
                        // channel count other than 1 gets the stereo mask.
                        AudioTrack track = new AudioTrack(
                                AudioManager.STREAM_MUSIC, sampleRate, (
                                channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO
                        ), AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
                        // A failed play() is only printed; the track is still handed to the
                        // output.
                        try {
                            track.play();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        output.track = track;
                    }
                    decoder.output = output;
                    // The decode thread starts only if prepare() left the decoder ready.
                    if (decoder.ready) {
                        DecodeThread thread = new DecodeThread(decoder);
                        thread.setName(decoder.name);
                        thread.start();
                    }
                } else {
                    (item.player = new AudioPlayer(item.helper, new AudioSink(new DecodeCallback(item.helper)))).start();
                }
                HashSet<RippleStopRunnable> markers = (HashSet<RippleStopRunnable>) item.helper.listeners;
                for (RippleStopRunnable marker : markers) {
                    marker.onStarted();
                }
                // Leaving state 3 makes a later run on the same item log a state error instead of
                // starting again.
                item.state = 1;
            }
        }
    }
}
