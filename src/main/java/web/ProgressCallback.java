package web;

/**
 * Receives a web page's load progress (0 to 100) and whether the progress bar should show.
 */
public interface ProgressCallback {
    void setProgressValue(int progress);

    void setProgressVisibility(int visibility);
}
