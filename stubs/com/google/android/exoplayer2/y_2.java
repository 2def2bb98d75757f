package com.google.android.exoplayer2;

/**
 * Stands in for com.google.android.exoplayer2.ExoPlayerImplInternal under its shortened name;
 * e_2 is its playback-info update listener, which an app class implements without naming its
 * member.
 */
public final class y_2 {

    public interface e_2 {
    }
}
