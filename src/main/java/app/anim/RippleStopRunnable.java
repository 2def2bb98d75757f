package app.anim;

import com.mumu.videochat.R;

/**
 * The frames of the voice-playing animation of a chat voice row, for the sent and the received
 * side (three frames each, in play order).
 */
public final class RippleStopRunnable {
    private static final int[] SEND_FRAMES = {
            R.drawable.send_voice_play_1, R.drawable.send_voice_play_2, R.drawable.send_voice_play_3};
    private static final int[] RECEIVER_FRAMES = {
            R.drawable.peer_voice_play_1, R.drawable.peer_voice_play_2, R.drawable.peer_voice_play_3};

    private RippleStopRunnable() {
    }

    public static int[] getSendFrames() {
        return SEND_FRAMES;
    }

    public static int[] getReceiverFrames() {
        return RECEIVER_FRAMES;
    }
}
