/*
 * Holds an overlay's shadow view and the text view that reports progress, both final and set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ProgressOverlayBinding (views in constructor order).
 */
public abstract class BaseProgressOverlayBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any kind of view can be passed here.
     */
    public final View shadow;
    public final TextView tvProgress;

    public BaseProgressOverlayBinding(Object bindingComponent, View root, View shadow, TextView tvProgress) {
        super(root, 0, bindingComponent);
        this.shadow = shadow;
        this.tvProgress = tvProgress;
    }
}
