package org.webrtc;

import android.graphics.Matrix;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): one video frame, its size, rotation and pixel buffer. */
public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    /** A frame held in a GL texture. */
    public interface TextureBuffer extends Buffer {
        int getTextureId();

        Matrix getTransformMatrix();
    }

    public final Buffer buffer;
    public final int rotation;
    public final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }
}
