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

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.TextView chatButton;

    public final FrameLayout container;
    public final FrameLayout sceneRoot; // = container, under the name the screens use
    public final ImageButtonsBinding buttons;
    public final LikeButton likeButton;
    public final LikeButton followButton; // = likeButton, under the name the screens use
    public final TextView tvCount;

    public LikeBinding(Object bindingComponent, View root, FrameLayout container, ImageButtonsBinding buttons,
            LikeButton likeButton, TextView tvCount) {
        // Passes 1 as the count, as the other bindings here that hold a nested binding do.
        super(root, 1, bindingComponent);
        this.chatButton = root.findViewById(com.mumu.videochat.R.id.chat_button);

        this.container = container;
        this.sceneRoot = this.container;
        this.buttons = buttons;
        this.likeButton = likeButton;
        this.followButton = this.likeButton;
        this.tvCount = tvCount;
    }
}
