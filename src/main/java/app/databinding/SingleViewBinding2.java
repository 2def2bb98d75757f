/*
 * Abstract holder that keeps a single content view alongside the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding2(Object component, View root, View contentView) {
        super(root, 0, component);
        this.contentView = contentView;
    }
}
