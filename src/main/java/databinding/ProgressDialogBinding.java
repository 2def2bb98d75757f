/*
 * Abstract base that keeps the progress dialog's container frame, the view passed as d and the
 * progress bar as final fields, assigned once in constructor order. The superclass gets only the
 * root and the binding component.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as ProgressDialogBinding, in constructor order.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final android.view.View d;
    public final android.widget.ProgressBar progressView;

    public ProgressDialogBinding(Object bindingComponent, View root, android.widget.FrameLayout container, android.view.View d, android.widget.ProgressBar progressView) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.d = d;
        this.progressView = progressView;
    }
}
