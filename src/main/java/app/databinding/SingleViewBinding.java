/*
 * Abstract base for bindings that keep one bound view, held in an untyped field that subclasses
 * cast to the type they need.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    /**
     * Typed as Object, so every reader must cast it; for example, the linear-layout binding casts
     * it back to LinearLayout.
     */
    public Object mBoundView;

    public SingleViewBinding(
            Object bindingComponent, View root, View boundView) {
        super(root, 0, bindingComponent);
        mBoundView = boundView;
    }

    /**
     * This overload leaves mBoundView null.
     */
    public SingleViewBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
