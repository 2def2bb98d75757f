/*
 * Pairs an action Button with a caption TextView of a request tip layout, both final and set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RequestTipBinding (views in constructor order).
 */
public abstract class ButtonTextBinding3 extends ViewDataBinding {

    /**
     * Typed as Button, so a plain TextView such as the caption cannot be passed here by mistake.
     */
    public final Button actionButton;
    public final TextView captionText;

    public ButtonTextBinding3(Object bindingComponent, View root, Button actionButton, TextView captionText) {
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
        this.captionText = captionText;
    }
}
