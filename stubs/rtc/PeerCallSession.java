// Stands in for the app's WebRTC peer-call session (media over WebRTC is a renderer/device service
// not rebuilt here): a call's media session as Call and the live preview hold it, with its
// first-frame listener and state. No media flows.
package rtc;

import android.content.Context;

public class PeerCallSession {

    public enum State {
        IDLE, CONNECTING, CONNECTED, CLOSED
    }

    /** Told when the first remote video frame was drawn. */
    public interface FirstFrameListener {
        void onFirstFrameRendered();
    }

    public final Context context;
    public FirstFrameListener firstFrameListener;
    public State state = State.IDLE;
    public boolean started;

    public PeerCallSession(Context context) {
        this.context = context;
    }
}
