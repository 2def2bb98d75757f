package visibility;

import base.VisibilityListener;

/**
 * A page visibility listener that takes the change as onVisible(visible).
 */
public interface VisibilityCallback extends VisibilityListener {
    void onVisible(boolean visible);

    @Override
    default void onVisibilityChanged(boolean isVisible) {
        onVisible(isVisible);
    }
}
