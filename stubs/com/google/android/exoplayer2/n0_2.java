package com.google.android.exoplayer2;

import java.util.List;

/**
 * Stands in for com.google.android.exoplayer2.PlaybackInfo under its shortened name: a = timeline,
 * e = playback state, j = static metadata, m = playback suppression reason.
 */
public final class n0_2 {
    public z0_2 a;
    public int e;
    public List j;
    public int m;
}
