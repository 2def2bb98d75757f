package voice;

import messages.FooterOutsideTouchListener;

/**
 * Closes the input panels (keyboard, gifts, stickers) around the recorder, also when the message
 * list is touched while they are open.
 */
public interface VoiceRecordCallback extends FooterOutsideTouchListener {
    void closePanels();

    @Override
    default void onOutsideTouch() {
        closePanels();
    }
}
