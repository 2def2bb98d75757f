/*
 * Holds the views of a sent gift message: the bubble layout, a content image, a SendStateView, a
 * gift text and a rounded avatar. It also holds the content string and an AvatarModel, which
 * subclasses set through their abstract setters. avatarImage and container are second names for
 * avatarView and bubbleView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import model.AvatarModel;

/**
 * Base of ChatItemSendGiftBinding (views in constructor order).
 */
public abstract class SendBindingBase extends ViewDataBinding {

    public final ConstraintLayout bubbleView;
    public final ImageView contentImage;
    public final SendStateView sendStateView;
    public final TextView tvGiftDesc;
    public final RoundedImageView avatarView;
    /** The same views under the names the screens use. */
    public final RoundedImageView avatarImage;
    /**
     * The same ConstraintLayout as bubbleView.
     */
    public final ConstraintLayout container;

    /**
     * Both fields stay null until a subclass's setContent or setMessage stores a value, because
     * this base never assigns them.
     */
    protected String mContent;
    protected AvatarModel mMessage;

    public abstract void setContent(String content);

    public abstract void setMessage(AvatarModel message);

    public SendBindingBase(Object bindingComponent, View root, ConstraintLayout bubbleView, ImageView contentImage, SendStateView sendStateView, TextView tvGiftDesc, RoundedImageView avatarView) {
        super(root, 0, bindingComponent);
        this.bubbleView = bubbleView;
        this.contentImage = contentImage;
        this.sendStateView = sendStateView;
        this.tvGiftDesc = tvGiftDesc;
        this.avatarView = avatarView;
        this.avatarImage = avatarView;
        this.container = bubbleView;
    }
}
