package com.lorvavan.chat.module.camera;

/**
 * The states CaptureButton reports: a photo, a video being recorded (VIDEO), a long press where
 * video is not allowed (LONG_CLICK), and how a press ended.
 */
public final class CaptureStateEnum {
    public static final int PICTURE = 1;
    public static final int VIDEO = 2;
    public static final int LONG_CLICK = 3;
    public static final int STOP_VIDEO = 4;
    public static final int STOP_LONG_CLICK = 5;

    private CaptureStateEnum() {
    }
}
