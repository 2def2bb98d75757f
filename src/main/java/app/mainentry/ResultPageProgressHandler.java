/*
 * Forwards the page's progress value and visibility to the binding's progress bar exactly as
 * given, without checking or scaling them.
 */
package app.mainentry;

import app.databinding.WebPageBinding;
import web.ProgressCallback;

/**
 * Shows the result page's load progress on its progress bar.
 */
public final class ResultPageProgressHandler implements ProgressCallback {

    public final WebPageBinding binding;

    public ResultPageProgressHandler(WebPageBinding binding) {
        this.binding = binding;
    }

    @Override
    public void setProgressValue(int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void setProgressVisibility(int visibility) {
        // visibility is passed straight to setVisibility, so it must be a View constant such as
        // View.GONE.
        binding.progressBar.setVisibility(visibility);
    }
}
