package voice;

/**
 * Closes the input panels (keyboard, gifts, stickers) around the recorder.
 */
public interface VoiceRecordCallback {
    void closePanels();
}
