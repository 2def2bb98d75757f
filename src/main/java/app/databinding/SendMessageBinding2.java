/*
 * Abstract holder for a sent-message row with its avatar, image and send-state views, plus public
 * message and text fields; subclasses implement setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import app.chat.protocol.ChatMessage;

public abstract class SendMessageBinding2 extends ViewDataBinding {
    public final ImageView avatarImage;

    public final RoundedImageView imageView;

    public final SendStateView sendState;

    public ChatMessage message;

    public String text;

    /**
     * Arguments come as sendState, avatarImage, imageView, unlike the field order above.
     */
    public SendMessageBinding2(Object _bindingComponent, View _root,
                               SendStateView sendState, ImageView avatarImage, RoundedImageView imageView) {
        super(_root, 0, _bindingComponent);

        this.sendState = sendState;
        this.avatarImage = avatarImage;
        this.imageView = imageView;

    }

    /**
     * Whether this writes the text field is up to the subclass.
     */
    public abstract void setText(String text);


}
