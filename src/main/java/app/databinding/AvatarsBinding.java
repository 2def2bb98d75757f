/*
 * Abstract holder for a layout with a frame container and three rounded avatar images placed left,
 * center and right. The constructor only stores the views it is given, and subclasses must supply
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarsBinding extends ViewDataBinding {

    /**
     * Parent layout for the three avatar views; all four references are final and set once in the
     * constructor.
     */
    public final FrameLayout container;
    public final RoundedImageView avatarLeft;
    public final RoundedImageView avatarCenter;
    public final RoundedImageView avatarRight;

    public AvatarsBinding(
            Object component, View root,
            FrameLayout container,
            RoundedImageView avatarLeft,
            RoundedImageView avatarCenter,
            RoundedImageView avatarRight
    ) {
        super(root, 0, component);
        this.container = container;
        this.avatarLeft = avatarLeft;
        this.avatarCenter = avatarCenter;
        this.avatarRight = avatarRight;
    }
}
