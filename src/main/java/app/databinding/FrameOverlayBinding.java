/*
 * Pairs a FrameLayout with a divider View, both final and fixed at construction, and the
 * constructor takes the frame before the divider.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {

    public final View dividerView;

    public final FrameLayout frameLayout;

    public FrameOverlayBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, View dividerView) {
        super(_root, 0, _bindingComponent);
        this.dividerView = dividerView;
        this.frameLayout = frameLayout;
    }
}
