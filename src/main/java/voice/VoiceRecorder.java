package voice;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.lorvavan.chat.App;

import java.io.File;

import recordstate.RecordStateListener;

/**
 * Records one voice message at a time into the app's files dir (folder/&lt;time&gt;.amr). A
 * recording is cut at MAX_MILLIS: the last COUNTDOWN seconds are counted down to the state
 * listener, then the record listener hears it finished. A recording under MIN_MILLIS fails with
 * error code -1 and its file is deleted.
 */
public class VoiceRecorder {

    public static final long MAX_MILLIS = 60000L;
    public static final long MIN_MILLIS = 1000L;
    public static final int COUNTDOWN = 10;

    /** The file being (or last) recorded, relative to the app's files dir. */
    public String recordFileName;
    public String fileName;

    public VoiceRecordListener recordListener;
    public RecordStateListener stateListener;
    public VoiceRecordCallback recordCallback;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private long startTime;
    private Result lastResult;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            long left = (MAX_MILLIS - elapsed + 999) / 1000;
            if (left <= 0) {
                notifyLimitReached();
                return;
            }
            if (left <= COUNTDOWN) {
                notifyCountdown(left);
            }
            handler.postDelayed(this, 1000L);
        }
    };

    /** The result of a stopped recording. */
    public static class Result {
        public boolean success;
        public String path;
        public long duration;
        public int errorCode;
    }

    /** Starts recording into folder (under the app's files dir); a running recording is dropped. */
    public void startRecord(String folder) {
        reset();
        String name = (folder == null || folder.isEmpty() ? "voice" : folder) + File.separator
                + System.currentTimeMillis() + ".amr";
        File file = new File(App.instance.getFilesDir(), name);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        recordFileName = name;
        fileName = name;
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            lastResult = failure(-2);
            return;
        }
        recorder = mediaRecorder;
        startTime = System.currentTimeMillis();
        handler.postDelayed(tick, 1000L);
    }

    /** Stops the recording and says whether it is long enough to send. */
    public Result stopRecording() {
        MediaRecorder mediaRecorder = recorder;
        if (mediaRecorder == null) {
            return lastResult != null ? lastResult : failure(-2);
        }
        handler.removeCallbacks(tick);
        recorder = null;
        long duration = System.currentTimeMillis() - startTime;
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        mediaRecorder.release();
        File file = new File(App.instance.getFilesDir(), recordFileName);
        Result result;
        if (duration < MIN_MILLIS) {
            file.delete();
            result = failure(-1);
        } else if (!stopped || !file.exists()) {
            result = failure(-2);
        } else {
            result = new Result();
            result.success = true;
            result.path = file.getAbsolutePath();
            result.duration = duration;
        }
        lastResult = result;
        return result;
    }

    /** Drops any running recording (its file is left to the caller). */
    public void reset() {
        handler.removeCallbacks(tick);
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        lastResult = null;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            mediaRecorder.release();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    protected void notifyCountdown(long seconds) {
        if (stateListener != null) {
            stateListener.onRecordCountdown(seconds);
        }
    }

    protected void notifyLimitReached() {
        if (recordListener != null) {
            recordListener.onRecordFinished();
        } else {
            stopRecording();
        }
    }

    private static Result failure(int code) {
        Result result = new Result();
        result.success = false;
        result.errorCode = code;
        return result;
    }
}
