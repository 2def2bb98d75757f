package jsinterface;

import params.EventParams;
import webevent.WebEvent;

/** The screen a page's "jsInteractive" handler reports to, on the UI thread. */
public interface JsInteractionListener {
    void onWebEvent(WebEvent event);

    /** @deprecated pages send events (onWebEvent) now. */
    @Deprecated
    void onJsCallback(String action, EventParams params);
}
