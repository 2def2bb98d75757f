package base;

/**
 * Told when a BaseFragment page becomes visible to the user or is hidden.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
