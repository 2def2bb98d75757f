package com.google.android.exoplayer2;

/**
 * Stands in for com.google.android.exoplayer2.MediaMetadata under its shortened name; it only appears as
 * an argument or field type in the app's listener code.
 */
public final class o0_2 {
}
