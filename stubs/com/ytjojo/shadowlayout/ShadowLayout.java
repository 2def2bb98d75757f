// Stand-in for com.ytjojo.shadowlayout.ShadowLayout (not served by Maven Central): a plain
// FrameLayout, so layouts inflate it and the shadow shapes can attach to it; no shadow is drawn.
package com.ytjojo.shadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
