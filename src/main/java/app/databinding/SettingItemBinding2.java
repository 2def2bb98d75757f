/*
 * Holds the single TextView of the title-and-arrow layout, set once in the constructor, and
 * observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitleArrowBinding (views in constructor order).
 */
public abstract class SettingItemBinding2 extends ViewDataBinding {

    public final TextView textView;

    public SettingItemBinding2(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
