package animation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.mumu.videochat.R;

/**
 * The looping animation shown while a voice message is being recorded.
 */
public final class RecordingAnimations {
    private static final int[] FRAMES = {
            R.drawable.voice_recording_1, R.drawable.voice_recording_2, R.drawable.voice_recording_3};

    private RecordingAnimations() {
    }

    /** Three frames of 300 ms each, repeating; a null context gives an animation without frames. */
    public static AnimationDrawable create(Context context) {
        AnimationDrawable animation = new AnimationDrawable();
        if (context != null) {
            for (int frame : FRAMES) {
                animation.addFrame(context.getResources().getDrawable(frame), 300);
            }
        }
        animation.setOneShot(false);
        return animation;
    }
}
