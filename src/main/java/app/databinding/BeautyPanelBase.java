/*
 * Holds a beauty panel made of a nested seek-bar settings binding and a touch view, both final and
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BeautyPanelBinding (views in constructor order).
 */
public abstract class BeautyPanelBase extends ViewDataBinding {

    /**
     * Holds a nested binding rather than a view.
     */
    public final SeekBarSettingsBinding beautyLayout;
    public final View vTouch;

    public BeautyPanelBase(Object bindingComponent, View root, SeekBarSettingsBinding beautyLayout, View vTouch) {
        super(root, 0, bindingComponent);
        this.beautyLayout = beautyLayout;
        this.vTouch = vTouch;
    }
}
