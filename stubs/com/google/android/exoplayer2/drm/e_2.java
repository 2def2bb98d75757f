package com.google.android.exoplayer2.drm;

/**
 * Stands in for com.google.android.exoplayer2.drm.DrmSessionEventListener under its shortened
 * name; a_2 is the listener the app's merged dispatch code calls, e = DRM session manager error.
 */
public interface e_2 {

    interface a_2 {
        void e(Exception error);
    }
}
