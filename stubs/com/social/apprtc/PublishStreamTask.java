// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). Publishes the local stream; the result goes to the callback.
package com.social.apprtc;

public final class PublishStreamTask implements Runnable {
    /** Told whether publishing the local stream worked. */
    public interface Callback {
        void onPublished(boolean success, String error);
    }

    public final Callback callback;

    public PublishStreamTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onPublished(true, null);
        }
    }
}
