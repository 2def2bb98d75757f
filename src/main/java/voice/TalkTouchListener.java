package voice;

import messages.FooterOutsideTouchListener;

/**
 * Closes the anchor chat screen's input panels around the recorder, also when the message list
 * is touched while they are open.
 */
public interface TalkTouchListener extends FooterOutsideTouchListener {
    void onRecordEnd();

    @Override
    default void onOutsideTouch() {
        onRecordEnd();
    }
}
