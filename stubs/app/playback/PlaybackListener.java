package app.playback;

/**
 * Stands in for ExoPlayer's DrmSessionEventListener under the name PlaybackListener (keys loaded, session
 * acquired with its old and new callbacks, keys restored or removed, session released); EventInfo = the event's
 * state.
 */
public interface PlaybackListener {

    void onPlaybackEvent();

    void onUpdateStarted();

    void onUpdated();

    void onChangeStarted();

    void onChanged(EventInfo info);

    void onPlaybackDone();

    /** ExoPlayer's VideoRendererEventListener.onRenderedFirstFrame: the first video frame was drawn. */
    void onRenderedFirstFrame();

    final class EventInfo {
        public final int state;

        public EventInfo(int state) {
            this.state = state;
        }
    }
}
