package voice;

/**
 * The user chat screen's side of a recording: cancelled, or finished by the time limit.
 */
public interface VoiceRecordListener {
    void onRecordCanceled();

    void onRecordFinished();
}
