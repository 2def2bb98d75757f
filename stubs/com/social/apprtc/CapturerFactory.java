// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). Makes the camera capturer; no camera is opened.
package com.social.apprtc;

import org.webrtc.CameraVideoCapturer;

public final class CapturerFactory {
    private CapturerFactory() {
    }

    public static CameraVideoCapturer createCapturer() {
        return new CameraVideoCapturer() {
            boolean front = true;

            @Override
            public void stopCapture() {
            }

            @Override
            public void dispose() {
            }

            @Override
            public void switchCamera(CameraSwitchHandler handler) {
                front = !front;
                if (handler != null) {
                    handler.onCameraSwitchDone(front);
                }
            }
        };
    }
}
