package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): takes video frames. */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
