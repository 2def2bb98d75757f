package com.lorvavan.chat.module.camera;

/**
 * Results a local recording reports to its TRTCCloudListenerDelegate.LocalRecordingListener.
 */
public final class LocalMediaOptions {
    public static final int LOCAL_RECORD_COMPLETE = 0;
    public static final int LOCAL_RECORD_RECORDING = 1;
    public static final int LOCAL_RECORD_FAILED = -1;

    private LocalMediaOptions() {
    }
}
