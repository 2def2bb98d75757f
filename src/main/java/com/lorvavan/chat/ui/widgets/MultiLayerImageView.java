package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the chat pictures and avatars; the picture is drawn over the view's background
 * layer (placeholder or bubble), so both layers show while the picture loads.
 */
public class MultiLayerImageView extends ImageView {
    public MultiLayerImageView(Context context) {
        super(context);
    }

    public MultiLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
