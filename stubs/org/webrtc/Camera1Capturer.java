package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): the camera capturer's frame filter hook (a = set the filter every captured frame goes through). */
public class Camera1Capturer {
    public static volatile VideoFrameFilterInterface frameFilter;

    public static void a(VideoFrameFilterInterface filter) {
        frameFilter = filter;
    }
}
