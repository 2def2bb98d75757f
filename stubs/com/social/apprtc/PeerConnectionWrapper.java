// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). No media flows; frames handed to a sink go on to its target.
package com.social.apprtc;

import org.webrtc.PeerConnection;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/** A call's peer connection with its options. */
public class PeerConnectionWrapper {

    /** Passes each frame on to the sink it currently points at (none: dropped). */
    public static class ForwardingSink implements VideoSink {
        public VideoSink target;

        public synchronized void setTarget(VideoSink target) {
            this.target = target;
        }

        @Override
        public synchronized void onFrame(VideoFrame frame) {
            if (target != null) {
                target.onFrame(frame);
            }
        }
    }

    /** The media settings of a connection. */
    public static class Config {
        public boolean videoEnabled = true;
        public boolean audioEnabled = true;
    }

    public static class Options {
        public final Config config;

        public Options(Config config) {
            this.config = config;
        }
    }

    public final Options options;
    public PeerConnection peerConnection;

    public PeerConnectionWrapper(Options options) {
        this.options = options;
    }
}
