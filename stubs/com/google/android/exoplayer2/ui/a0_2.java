package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;

/**
 * Stands in for ExoPlayer UI's StyledPlayerControlViewLayoutManager under its shortened name: m = the
 * show-controls animator.
 */
public class a0_2 {

    public final ValueAnimator m = ValueAnimator.ofFloat(0f, 1f);
}
