package app.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows one frame of a frame sequence: its drawable is a level list whose level
 * is the frame index.
 */
public class FrameAnimatedView extends AppCompatImageView {

    private boolean animating;

    public FrameAnimatedView(Context context) {
        super(context);
    }

    public FrameAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /** Shows frame progress. */
    public void setProgress(int progress) {
        setImageLevel(progress);
    }
}
