/*
 * Binds a card message to a web-jump list row. It loads the message's image into the avatar view
 * and sets the title and subtitle text. It then attaches an ActionClickListener, built from action
 * code 3, the message and the binding, to the binding's d view.
 */
package app.chat.item2;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.ProfileCardBinding3;
import app.mainentry.ActionClickListener;

import messages.CardMessage;

/**
 * WEB跳转链接
 */
public final class WebJumpItem extends BaseMessageBinder<CardMessage, ProfileCardBinding3> {

    public WebJumpItem(AbsMessageFragment context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_web_jump;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder<ProfileCardBinding3> holder, CardMessage message) {
        // The base binder runs first, so the values set below overwrite whatever it bound to the
        // same views.
        super.bindItem(holder, message);

        ProfileCardBinding3 binding = holder.binding;
        // A null binding skips both the image and text fill and the click listener, leaving the
        // row as the base binder left it.
        if (binding != null) {
            ImageLoader.loadImageSimple(binding.avatarView, message.imageUrl);
            binding.subtitleText.setText(message.subtitle);
            binding.titleText.setText(message.title);
        }

        if (binding != null) {
            binding.d.setOnClickListener(
                    new ActionClickListener(3, message, binding));
        }
    }
}
