/*
 * Holds a single ContentLoadingProgressBar as the status view of a send-status layout, final and
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SendStatusBinding2 (views in constructor order).
 */
public abstract class BaseStatusBinding extends ViewDataBinding {

    /**
     * ContentLoadingProgressBar holds back a show or hide for a short minimum time, so a quick
     * toggle may never appear on screen.
     */
    public final ContentLoadingProgressBar statusView;

    public BaseStatusBinding(Object bindingComponent, View root, ContentLoadingProgressBar statusView) {
        super(root, 0, bindingComponent);
        this.statusView = statusView;
    }
}
