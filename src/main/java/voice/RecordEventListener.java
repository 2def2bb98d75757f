package voice;

/**
 * The anchor chat screen's side of a recording: cancelled, or finished by the time limit
 * (onRecordStart sends the finished recording).
 */
public interface RecordEventListener {
    void onRecordCancel();

    void onRecordStart();
}
