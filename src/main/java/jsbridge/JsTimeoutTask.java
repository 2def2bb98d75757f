package jsbridge;

import android.os.Handler;
import android.os.Looper;

import response.ErrorResponse;

/**
 * Follows the loads of one WebView: the listener shows its loading state when a page starts and
 * hides it when the page finishes, fails, or has not finished after TIMEOUT_MS. A Listener hears
 * the loads themselves.
 */
public class JsTimeoutTask implements Runnable {
    public static final long TIMEOUT_MS = 15_000L;

    public interface ActionListener {
        void showLoading(String source);

        /** error is null when the page finished. */
        void hideLoading(String error);
    }

    public interface Listener {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onReceivedError(ErrorResponse errorResponse);
    }

    public ActionListener actionListener;
    public Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JsTimeoutTask(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public JsTimeoutTask(Listener listener) {
        this.listener = listener;
    }

    public void onPageStarted(String url) {
        handler.removeCallbacks(this);
        if (actionListener != null) {
            actionListener.showLoading(url);
        }
        if (listener != null) {
            listener.onPageStarted(url);
        }
        handler.postDelayed(this, TIMEOUT_MS);
    }

    public void onPageFinished(String url) {
        finish(null);
        if (listener != null) {
            listener.onPageFinished(url);
        }
    }

    public void onError(ErrorResponse error) {
        finish(error.description);
        if (listener != null) {
            listener.onReceivedError(error);
        }
    }

    /** The page took too long. */
    @Override
    public void run() {
        finish("timeout");
    }

    private void finish(String error) {
        handler.removeCallbacks(this);
        if (actionListener != null) {
            actionListener.hideLoading(error);
        }
    }
}
