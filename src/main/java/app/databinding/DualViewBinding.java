package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CopyTextBinding (views in constructor order).
 */
public abstract class DualViewBinding extends ViewDataBinding {

    public final TextView tvCopy;
    public final TextView tvTitle;

    public DualViewBinding(Object bindingComponent, View root, TextView tvCopy, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.tvCopy = tvCopy;
        this.tvTitle = tvTitle;
    }
}
