/*
 * Binds a UserProfile2 message into the story question-and-answer card layout. After the base
 * binding, bindItem wires an avatar click that opens the peer profile and a container long-press
 * that reports the item to this holder's listener. It loads the current user's avatar and shows
 * the subtitle tip only when the session setting and the item both qualify.
 */
package app.chat.item;

import android.view.View;

import app.binding.BindingViewHolder;
import app.chat.viewtype.BaseMessageBinder;
import app.databinding.ProfileCardBinding2;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;

import app.chat.content.StoryQaContent;

import session.SessionManager;

import chatmodel.UserProfile2;

public final class StoryQaViewHolder extends BaseMessageBinder<UserProfile2, ProfileCardBinding2> {

    public StoryQaViewHolder(final AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_story_qa;
    }

    @Override
    public int getVariableId() {
        // Same variable id as VideoCallViewHolder.
        return 40;
    }

    @Override
    public void bindItem(final BindingViewHolder<ProfileCardBinding2> h, final UserProfile2 item) {
        super.bindItem(h, item);
        final ProfileCardBinding2 binding = h.binding;
        binding.avatar.setOnClickListener(new ContextClickListener());
        // A new listener is built on each bind, so a recycled view reports the item it currently
        // shows.
        binding.container.setOnLongClickListener(new MessageLongClickListener(this, item));

        //avatar
        loadCurrentUserAvatar(binding.avatar);
        binding.nameText.setTextColor(App.instance.getResources().getColor(R.color.black_alpha_80));

        // All three must hold: the session flag is on, the item type is 1 and the content is a
        // StoryQaContent; otherwise the subtitle is hidden, so a recycled row never keeps a tip
        // from an earlier item.
        boolean showAutoStoryTip = SessionManager.isStoryMsgTipEnabled()
                && item.type == 1
                && item.content instanceof StoryQaContent;
        if (showAutoStoryTip) {
            showAutoStoryTip(binding.subtitleText);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
    }
}
