/*
 * Holds one load failure, with its event time, load info, media data and IOException, and replays
 * it to a PlayerListener through onLoadError each time b runs.
 */
package app.task.callback;

import com.google.android.exoplayer2.util.n_2;

import java.io.IOException;

import app.media.LoadEventInfo;
import app.media.MediaLoadData;

public final class LoadErrorEvent implements n_2.a_2 {

    /**
     * The four fields go to onLoadError in declared order, so every listener gets the same objects
     * the event was built with.
     */
    public final PlayerListener.EventTime request;
    public final LoadEventInfo response;
    public final MediaLoadData loadInfo;
    public final IOException error;

    public LoadErrorEvent(PlayerListener.EventTime request, LoadEventInfo response, MediaLoadData loadInfo, IOException error, boolean flag) {
        this.request = request;
        this.response = response;
        this.loadInfo = loadInfo;
        this.error = error;
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).onLoadError(this.request, this.response, this.loadInfo, this.error);
    }
}
