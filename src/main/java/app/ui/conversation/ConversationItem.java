package app.ui.conversation;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.weldania.xmpp.XMPPManager;

import com.bumptech.glide.n_2;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DateUtils;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.protocol.ChatMessage;
import app.chat.thread.ChatThread;
import app.databinding.ConversationItemBinding;
import app.state.AppState;
import app.ui.bind.ViewBinder;

import messages.ActivityMessage;
import model.AskForAnchorMessage;
import messages.CardMessage;
import chatmodel.MediaMessageModel;
import messages.SystemNoticeMessage;
import messages.TipMessage;
import chatmodel.UserProfile2;

import users.UserConfig;

/**
 * Binds one chat thread into a conversation list row: name, avatar, last message preview, unread
 * count and online status.
 */
public final class ConversationItem extends BaseConversationItem {

    public String currentUserId;

    public ConversationItem(ViewBinder viewBinder) {
        super(viewBinder);
    }

    @Override
    public final void bind(RecyclerView.ViewHolder holder, Object item) {
        // Both bind and bindItem route to bindConversation, so any row change belongs there.
        bindConversation((BindingViewHolder) holder, (ChatThread) item);
    }

    @Override
    public final void unbind(RecyclerView.ViewHolder holder) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // Failures while clearing the avatar request are swallowed, so unbinding never throws.
        try {
            ConversationItemBinding binding = (ConversationItemBinding) viewHolder.binding;
            n_2 requestManager = com.bumptech.glide.b_2.c(binding.avatarImage.getContext()).f.g(binding.avatarImage);
            RoundedImageView avatarImage = binding.avatarImage;
            requestManager.j(new n_2.b_2(avatarImage));
        } catch (Exception ignore) {
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    public final int getVariableId() {
        return 11;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, Object item) {
        bindConversation(holder, (ChatThread) item);
    }

    public final void bindConversation(BindingViewHolder<ConversationItemBinding> holder,
                                ChatThread conversation) {
        super.bindItem(holder, conversation);
        // Refreshed on every bind, and read later by the long-click listener.
        this.currentUserId = UserConfig.instance.getUserId();

        ChatMessage chatMessage = conversation.lastMessage;
        ConversationItemBinding binding = holder.binding;
        // The time appears only when there is a message with a non-zero timestamp. Otherwise it
        // stays INVISIBLE so the row layout keeps its space.
        if (chatMessage != null && chatMessage.getMessage() != null && chatMessage.timestamp != 0L) {
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText(DateUtils.formatRelativeDate(chatMessage.timestamp, DateUtils.dateFormatter));
        } else {
            binding.timeText.setVisibility(View.INVISIBLE);
        }

        UserProfile user = conversation.user;
        // VIP names get 16dp less room. On a 1080px screen at density 3, the width is 1080 - 600 =
        // 480px, or 432px for VIP.
        int vipNameOffset = user != null && user.isVip() ? 16 : 0;
        int screenWidth = UIHelper.getScreenWidth(App.instance);
        int dpToPx = 200 + vipNameOffset;
        int px = screenWidth - DensityHelper.dpToPx(dpToPx);
        binding.nameText.setMaxWidth(px);
        // The order matters. An entity id equal to the current user id shows the official identity
        // before the payment-help service or the user is checked.
        if (isCurrentConversation(conversation, this.currentUserId)) {
            binding.avatarImage.setImageResource(R.drawable.ic_conversation_official);
            binding.nameText.setText(AppState.context.getString(R.string.official));
        } else if (isCurrentConversation(conversation, XMPPManager.shared().getPayHelpServiceName())) {
            binding.avatarImage.setImageResource(R.drawable.ic_help_service_avatar);
            binding.nameText.setText(AppState.context.getString(R.string.recharge_service_name));
        } else if (user != null) {
            binding.nameText.setText(user.getName());
            ImageBindingAdapter.loadCircleImage(binding.avatarImage, user.getAvatarUrl());
        } else {
            binding.nameText.setText("");
            binding.avatarImage.setImageResource(R.drawable.ic_empty_conversation);
        }

        // When the thread is null, the preview text and its visibility are left as they are.
        if (conversation.getThread() != null) {
            if (chatMessage == null) {
                binding.lastMessageText.setVisibility(View.GONE);
            } else {
                // Message types map to a preview. Some show the message's own text, the others a
                // fixed label.
                switch (chatMessage.type.getIndex()) {
                    case 11:
                        MediaMessageModel imageMessage = (MediaMessageModel) chatMessage;
                        binding.lastMessageText.setText(imageMessage.text);
                        if (imageMessage.download != null && imageMessage.download.isReady()) {
                            binding.lastMessageText.setText(imageMessage.download.previewText);
                        } else {
                            binding.lastMessageText.setText(imageMessage.text);
                        }
                        break;

                    case 12:
                        MediaMessageModel textMessage = (MediaMessageModel) chatMessage;
                        binding.lastMessageText.setText(textMessage.text);
                        break;

                    case 21:
                    case 22:
                        binding.lastMessageText.setText(AppState.context.getString(R.string.voice_message));
                        break;

                    case 31:
                    case 32:
                        binding.lastMessageText.setText(AppState.context.getString(R.string.video_message));
                        break;

                    case 41:
                    case 42:
                        binding.lastMessageText.setText(AppState.context.getString(R.string.image_message));
                        break;

                    case 51:
                    case 52:
                        binding.lastMessageText.setText(AppState.context.getString(R.string.short_video_message));
                        break;

                    case 61:
                    case 62:
                        binding.lastMessageText.setText(AppState.context.getString(R.string.sticker_message));
                        break;

                    case 71:
                    case 72:
                        binding.lastMessageText.setText(AppState.context.getString(R.string.gift_message));
                        break;

                    case 110:
                    case 111:
                        binding.lastMessageText.setText(AppState.context.getString(R.string.invite_video_chat_message));
                        break;

                    case 401:
                        TipMessage tipMessage = (TipMessage) chatMessage;
                        binding.lastMessageText.setText(tipMessage.text);
                        break;

                    case 501:
                    case 502:
                        AskForAnchorMessage anchorMessage = (AskForAnchorMessage) chatMessage;
                        binding.lastMessageText.setText(anchorMessage.text);
                        break;

                    case 601:
                        ActivityMessage activityMessage = (ActivityMessage) chatMessage;
                        binding.lastMessageText.setText(activityMessage.text);
                        break;

                    case 602:
                        SystemNoticeMessage systemNoticeMessage = (SystemNoticeMessage) chatMessage;
                        binding.lastMessageText.setText(systemNoticeMessage.text);
                        break;
                    case 803:
                        CardMessage m = (CardMessage) chatMessage;
                        binding.lastMessageText.setText(m.title);
                        break;

                    case 801:
                        UserProfile2 userProfile2 = (UserProfile2) chatMessage;
                        binding.lastMessageText.setText(userProfile2.text);
                        break;
                }

                // An empty preview is hidden, so rows without text take no space.
                if (TextUtils.isEmpty(binding.lastMessageText.getText())) {
                    binding.lastMessageText.setVisibility(View.GONE);
                } else {
                    binding.lastMessageText.setVisibility(View.VISIBLE);
                }
            }
        }

        // The count is capped for display. 150 shows "99+", and 99 shows "99".
        binding.unreadText.setText(conversation.unreadCount > 99 ? "99+" : String.valueOf(conversation.unreadCount));
        int onlineStatus = conversation.onlineStatus;
        // 1 means online and 2 means busy. Any other value hides the status.
        if (onlineStatus == 1) {
            binding.statusDot.setImageResource(R.drawable.dot_green);
            binding.statusText.setText(R.string.status_online);
            binding.statusLayout.setVisibility(View.VISIBLE);
        } else if (onlineStatus == 2) {
            binding.statusDot.setImageResource(R.drawable.dot_yellow);
            binding.statusText.setText(R.string.status_busy);
            binding.statusLayout.setVisibility(View.VISIBLE);
        } else {
            binding.statusLayout.setVisibility(View.GONE);
        }

        // New listeners are created on each bind, so they capture the conversation and holder now
        // shown.
        binding.itemLayout.setOnClickListener(new ConversationClickListener(this, conversation, holder));
        binding.itemLayout.setOnLongClickListener(new ConversationLongClickListener(this, conversation, holder));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }

    /**
     * Null-safe on the thread. TextUtils.equals also matches when both the entity id and uid are
     * null.
     */
    public static boolean isCurrentConversation(ChatThread chatThread, String uid) {
        return chatThread != null && chatThread.getThread() != null &&
                TextUtils.equals(chatThread.getThread().getEntityID(), uid);
    }

}
