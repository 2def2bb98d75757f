package com.lorvavan.chat.module.camera;

/**
 * Callbacks of the live SDK's local recording, as the camera screen receives them.
 */
public final class TRTCCloudListenerDelegate {

    private TRTCCloudListenerDelegate() {
    }

    /** result is one of the LocalMediaOptions.LOCAL_RECORD_* values; durationMs is the length so far. */
    public interface LocalRecordingListener {
        void onVideoRecordComplete(int result, String path, long durationMs);
    }
}
