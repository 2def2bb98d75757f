package com.google.android.exoplayer2.source.dash;

/**
 * Stands in for ExoPlayer's DashMediaSource (exoplayer-dash is not in the build) with the shortened members the
 * app's merged code uses: O = its static init marker, A(scheduleRefresh) = processManifest, which has no
 * manifest to process here.
 */
public class DashMediaSource {

    public static final int O = 0;

    public void A(boolean scheduleRefresh) {
    }
}
