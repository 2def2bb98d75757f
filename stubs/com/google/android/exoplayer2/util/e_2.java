package com.google.android.exoplayer2.util;

/**
 * Stands in for an ExoPlayer util callback interface under its shortened name; an app class
 * implements it without naming its member.
 */
public interface e_2 {
}
