package payments;

import android.os.Bundle;

/**
 * Verification of a payment made outside the app; a Session carries the payment's event bundle and
 * reports the outcome to whoever started it.
 */
public final class PaymentVerifier {

    public interface ResultListener {
        void onResult(String status, String reason);
    }

    public static final class Session {
        public final Bundle bundle;
        public final ResultListener listener;

        public Session(Bundle bundle, ResultListener listener) {
            this.bundle = bundle;
            this.listener = listener;
        }

        public void runCallback(String status, String reason) {
            if (listener != null) {
                listener.onResult(status, reason);
            }
        }
    }
}
