package voice;

/**
 * Closes the anchor chat screen's input panels around the recorder.
 */
public interface TalkTouchListener {
    void onRecordEnd();
}
