package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here) (the app's capture-filter hook): filters each captured texture frame. */
public interface VideoFrameFilterInterface {
    void filterTextureFrame(VideoFrame frame, FilterCallback callback);

    void startCapture();

    void stopCapture();
}
