// Stands in for the apprtc client's stats observer (com.social.apprtc / WebRTC, a device service not
// rebuilt here): turns a connection's stats report into one text record for the call log.
package ci;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import java.util.Map;

import bi.AsyncCallback;
import rtc.PeerCallSession;

public final class StatsObserver implements RTCStatsCollectorCallback {
    public final PeerCallSession session;
    public final AsyncCallback callback;

    public StatsObserver(PeerCallSession session, AsyncCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        StringBuilder sb = new StringBuilder();
        sb.append("timestampUs=").append(report.timestampUs).append(" state=").append(session.state).append('\n');
        for (Map.Entry<String, Object> entry : report.getStatsMap().entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        callback.onSuccess(sb.toString());
    }
}
