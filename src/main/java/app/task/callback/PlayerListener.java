package app.task.callback;

import java.io.IOException;

import app.media.LoadEventInfo;
import app.media.MediaLoadData;

/**
 * Listener of the video player's playback and load events (the events this package's actions hand
 * to each registered listener); EventTime is the moment and place in the playback an event
 * belongs to.
 */
public interface PlayerListener {

    /** When, in the playback, an event happened. */
    final class EventTime {
    }

    void beginOperation();

    void endOperation();

    void onBegin(EventTime eventTime);

    void onEnd(EventTime eventTime);

    void start();

    void stop();

    void play();

    void pause();

    void prepare();

    void finish();

    void enable();

    void disable();

    void clear();

    void invalidate();

    void invoke();

    void refresh();

    void release();

    void releaseResources();

    void resetPlayback();

    void resetState();

    void setVolume();

    void onPositionDiscontinuity();

    void onStopped(EventTime eventTime);

    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled();

    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error);
}
