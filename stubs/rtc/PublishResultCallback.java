// Stands in for the app's WebRTC session callbacks (media over WebRTC is not rebuilt here): records
// on the session that its local stream was published.
package rtc;

import com.social.apprtc.PublishStreamTask;

public final class PublishResultCallback implements PublishStreamTask.Callback {
    public final PeerCallSession session;

    public PublishResultCallback(PeerCallSession session) {
        this.session = session;
    }

    @Override
    public void onPublished(boolean success, String error) {
        session.published = success;
        if (success) {
            session.started = true;
        }
    }
}
