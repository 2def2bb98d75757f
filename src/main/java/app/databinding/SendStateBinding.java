/*
 * Holds a message row's send-state view, status icon and avatar as final fields. The text and
 * message fields are left null by the constructor, and subclasses supply setText to handle the
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import model.ChatMessage;

public abstract class SendStateBinding extends ViewDataBinding {

    public String text;
    public ChatMessage message;

    public final SendStateView sendState;
    public final ImageView ivStatus;
    public final RoundedImageView avatar;

    public SendStateBinding(Object bindingComponent, View root, SendStateView sendState, ImageView ivStatus,
            RoundedImageView avatar) {
        super(root, 0, bindingComponent);

        this.sendState = sendState;
        this.ivStatus = ivStatus;
        this.avatar = avatar;
    }

    /**
     * Only text has an abstract setter here; message has no setter in this class.
     */
    public abstract void setText(String text);
}
