/*
 * Binds a received manager message row. It attaches new click and long-click listeners for the
 * item and loads the current user's avatar. It sets the action label, divider and arrow from
 * actionType, and shows the content text only when it holds real text. The listeners are created
 * on every bind, so a recycled row always acts on the item it now shows.
 */
package chatitem;

import android.text.TextUtils;
import android.view.View;

import app.binding.BindingViewHolder;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.mumu.videochat.R;
import app.databinding.ProfileHeaderBinding;
import message.ManagerMessage;
import app.chat.viewtype.BaseMessageBinder;

public final class ManagerMessageHolder extends BaseMessageBinder<ManagerMessage, ProfileHeaderBinding> {
    public ManagerMessageHolder(AbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final void bindItem(BindingViewHolder<ProfileHeaderBinding> holder, ManagerMessage item) {
        super.bindItem(holder, item);
        ProfileHeaderBinding binding = holder.binding;
        // Removes any click handler left on the avatar view, so tapping the avatar does nothing
        // here.
        binding.avatarView.setOnClickListener((View.OnClickListener) null);
        binding.messageContainer.setOnLongClickListener(new ManagerLongClickListener(this, item));
        binding.messageContainer.setOnClickListener(new ManagerClickListener(item, holder));
        loadCurrentUserAvatar(binding.avatarView);
        if (TextUtils.equals(item.actionType, "a2")) {
            binding.actionText.setText(R.string.manager_message_edit);
            binding.actionDivider.setVisibility(View.VISIBLE);
            binding.actionArrow.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.actionType, "a3")) {
            binding.actionText.setText(R.string.manager_message_resign_in);
            binding.actionDivider.setVisibility(View.VISIBLE);
            binding.actionArrow.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.actionType, "a4")) {
            binding.actionText.setText(R.string.click_to_check);
            binding.actionDivider.setVisibility(View.VISIBLE);
            binding.actionArrow.setVisibility(View.VISIBLE);
        } else {
            // Unknown or missing action types get no divider or arrow.
            binding.actionDivider.setVisibility(View.GONE);
            binding.actionArrow.setVisibility(View.GONE);
        }
        String content = item.content;
        // Hides the text when content is null, blank after trimming, or the word null in any
        // letter case, such as "NULL". The "null" check is not trimmed, so " null " with spaces
        // stays visible.
        if (content == null || TextUtils.isEmpty(content.trim()) || "null".equals(item.content.toLowerCase())) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_manager;
    }

    @Override
    public final int getVariableId() {
        return 40;
    }
}
