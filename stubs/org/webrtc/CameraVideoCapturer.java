package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): a camera capturer (no camera is opened here). */
public interface CameraVideoCapturer {
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void stopCapture() throws InterruptedException;

    void dispose();

    void switchCamera(CameraSwitchHandler handler);
}
