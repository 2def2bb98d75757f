package org.webrtc;

import android.graphics.Matrix;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): renderer events, scaling types and the texture-matrix conversion. */
public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    /** The 3x3 android.graphics.Matrix as a column-major 4x4 GL matrix (as WebRTC does). */
    public static float[] convertMatrixFromAndroidGraphicsMatrix(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return new float[]{
                values[0], values[3], 0, values[6],
                values[1], values[4], 0, values[7],
                0, 0, 1, 0,
                values[2], values[5], 0, values[8]};
    }
}
