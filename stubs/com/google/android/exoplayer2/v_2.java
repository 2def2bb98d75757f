package com.google.android.exoplayer2;

/**
 * Stands in for the ExoPlayer state holder the app's merged listener code reads: B = events,
 * C = playback parameters.
 */
public final class v_2 {
    public p0_2.a_2 B;
    public e0_2 C;
}
