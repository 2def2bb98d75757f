package voice;

import record.VoiceStateCallback;

/**
 * The voice recorder as the anchor chat screen and the chat footers use it: the same recorder,
 * with the anchor screen's listeners (onRecordListener/onStateListener, also cleared as
 * recordStartedCallback/recordStoppedCallback) and getLastRecord to stop and read the result.
 */
public class VoiceRecordHandler extends VoiceRecorder {

    public RecordEventListener onRecordListener;
    public VoiceStateCallback onStateListener;
    public RecordEventListener recordStartedCallback;
    public VoiceStateCallback recordStoppedCallback;

    /** A stopped recording, as the anchor screen reads it. */
    public static class RecordResult {
        public boolean success;
        public String filePath;
        public long durationMillis;
        public int resultCode;
    }

    /** Stops the recording (if running) and returns its result. */
    public RecordResult getLastRecord() {
        Result result = stopRecording();
        RecordResult record = new RecordResult();
        record.success = result.success;
        record.filePath = result.path;
        record.durationMillis = result.duration;
        record.resultCode = result.errorCode;
        return record;
    }

    @Override
    protected void notifyCountdown(long seconds) {
        super.notifyCountdown(seconds);
        VoiceStateCallback callback = onStateListener != null ? onStateListener : recordStoppedCallback;
        if (callback != null) {
            callback.onRecordTick(seconds);
        }
    }

    @Override
    protected void notifyLimitReached() {
        RecordEventListener listener = onRecordListener != null ? onRecordListener : recordStartedCallback;
        if (listener != null) {
            listener.onRecordStart();
        } else {
            super.notifyLimitReached();
        }
    }
}
