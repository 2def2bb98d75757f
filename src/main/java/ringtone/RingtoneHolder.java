package ringtone;

import android.media.MediaPlayer;

/** A sound playing alongside a dialog, kept so the dialog can stop it when it closes. */
public final class RingtoneHolder {
    public final MediaPlayer player;

    public RingtoneHolder(MediaPlayer player) {
        this.player = player;
    }
}
