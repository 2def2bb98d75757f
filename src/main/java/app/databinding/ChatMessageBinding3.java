/*
 * Holds the views of a chat message row: an avatar, a gift icon, the message text, a send-state
 * view and their LinearLayout container. Two bound values, a String and an AskForAnchorMessage,
 * sit in public fields, and their abstract setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import model.AskForAnchorMessage;

public abstract class ChatMessageBinding3 extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView giftIcon;

    public final SendStateView sendStateView;

    public final TextView contentText;

    public final RoundedImageView avatarImage;

    /**
     * Starts null; nothing in this class writes it or viewModel, and the constructor sets only the
     * view fields.
     */
    public String text;

    public AskForAnchorMessage viewModel;

    public ChatMessageBinding3(Object _bindingComponent, View _root, LinearLayout container, ImageView giftIcon, SendStateView sendStateView, TextView contentText, RoundedImageView avatarImage) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.giftIcon = giftIcon;
        this.sendStateView = sendStateView;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
    }

    public abstract void setText(String text);

    public abstract void setViewModel(AskForAnchorMessage viewModel);
}
