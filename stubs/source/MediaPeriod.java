package source;

/** Stands in for ExoPlayer's MediaPeriod under its package's short name; Callback asks to continue loading. */
public interface MediaPeriod {

    interface Callback {
        void onContinueLoadingRequested(ProgressiveMediaPeriod period);
    }
}
