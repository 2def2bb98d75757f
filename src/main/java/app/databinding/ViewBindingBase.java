/*
 * Minimal abstract binding base that only forwards the root view and binding object, with a zero,
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(View view, Object obj) {
        super(view, 0, obj);
    }
}
