package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.like.LikeButton;

/**
 * Base binding for a like control. The buttons field is a nested binding, not a view.
 */
public abstract class LikeBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageButtonsBinding buttons;
    public final LikeButton likeButton;
    public final TextView tvCount;

    public LikeBinding(Object bindingComponent, View root, FrameLayout container, ImageButtonsBinding buttons,
            LikeButton likeButton, TextView tvCount) {
        // Passes 1 as the count, as the other bindings here that hold a nested binding do.
        super(root, 1, bindingComponent);

        this.container = container;
        this.buttons = buttons;
        this.likeButton = likeButton;
        this.tvCount = tvCount;
    }
}
