package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of the appear family (see AppearAnimator); its users set its visibility directly.
 */
public class AppearImageView extends ImageView {

    public AppearImageView(Context context) {
        super(context);
    }

    public AppearImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
