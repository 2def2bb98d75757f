package record;

/**
 * Told the seconds left once a recording nears its time limit (anchor chat screen).
 */
public interface VoiceStateCallback {
    void onRecordTick(long time);
}
