package com.lorvavan.chat;

import com.mumu.videochat.R;

/**
 * Attribute sets the app's own widgets read with obtainStyledAttributes (declared in
 * res/values/attrs.xml, indexed in declaration order).
 */
public final class Styleable {
    public static final int[] BasicButtonLayout = R.styleable.BasicButtonLayout;
    public static final int[] BeautyView = R.styleable.BeautyView;
    public static final int[] MineItemView = R.styleable.MineItemView;

    private Styleable() {
    }
}
