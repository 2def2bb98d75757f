package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here) (the app's capture-filter hook): takes the filtered frame on to the encoder. */
public interface FilterCallback {
    void onComplete(VideoFrame frame);
}
