/*
 * Data-binding base that keeps one TextView of its layout as a final field, assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitleArrowBinding2 (views in constructor order).
 */
public abstract class AboutUsItemBinding extends ViewDataBinding {

    public final TextView textView;

    public AboutUsItemBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
