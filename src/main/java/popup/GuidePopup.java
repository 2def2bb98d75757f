package popup;

/**
 * Guide overlays: Callback is told once when an overlay goes away, so its owner can let go of it.
 */
public interface GuidePopup {

    interface Callback {
        void cancelRequest();
    }
}
