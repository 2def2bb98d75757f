/*
 * Wraps one Material TabLayout in a final field set by the constructor; it has no other state.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of TabLayoutBinding (views in constructor order).
 */
public abstract class BaseTabLayoutBinding extends ViewDataBinding {

    public final TabLayout tab;

    public BaseTabLayoutBinding(Object bindingComponent, View root, TabLayout tab) {
        super(root, 0, bindingComponent);
        this.tab = tab;
    }
}
