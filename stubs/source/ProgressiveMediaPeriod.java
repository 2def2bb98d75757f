package source;

/** Stands in for ExoPlayer's ProgressiveMediaPeriod: released once let go, callback = its period callback. */
public class ProgressiveMediaPeriod implements MediaPeriod {

    public boolean released;
    public MediaPeriod.Callback callback;
}
