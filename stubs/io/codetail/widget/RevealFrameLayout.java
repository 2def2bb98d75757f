// Stands in for the CircularReveal library's RevealFrameLayout (io.codetail.widget, not served by
// Maven Central): a FrameLayout whose children may be circular-revealed. The reveal itself is the
// platform's ViewAnimationUtils, so the layout only hands out its reveal manager.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout implements lh.a_2 {

    /** Keeps the state of the reveals under way; the platform animator needs none here. */
    public static final class ViewRevealManager {
    }

    private final ViewRevealManager manager = new ViewRevealManager();

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Object getViewRevealManager() {
        return manager;
    }
}
