package com.google.android.exoplayer2;

/**
 * Stands in for com.google.android.exoplayer2.PlaybackException under its shortened name: wraps
 * the player's exception; a is its errorCode.
 */
public class n_2 extends Exception {
    public final int a;

    public n_2(PlaybackException error) {
        super(error.getMessage(), error);
        a = error.errorCode;
    }
}
