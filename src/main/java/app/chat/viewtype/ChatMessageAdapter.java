/*
 * Multi-type adapter for one conversation's message list. The constructor registers binders per
 * item class: single binders for plain items, and for most message classes a sender and receiver
 * pair plus a resolver that picks one per item. One ChatActionListenerWrapper is built over the
 * fragment and given to the free-invite, sent video call and received invite binders; the other
 * binders receive the fragment directly. The item list starts empty and is read by getItem,
 * indexOfItem and getMessageCount.
 */
package app.chat.viewtype;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.utility.ImageLoader;

import java.util.ArrayList;

import app.chat.holder.ReceiveTextItemHolder;
import app.chat.holder.SendTextItemHolder;
import app.chat.item.StoryQaViewHolder;
import app.chat.item.VideoCallViewHolder;
import app.chat.item2.WebJumpItem;
import app.chat.match.MatchTextHolder;
import app.chat.protocol.ChatMessage;
import app.chat.voice.ReceiverVoiceDelegate;
import app.chat.voice.SendVoiceDelegate;
import chat.gift.adapter.ReceiverDemandBinder;
import chat.gift.adapter.ReceiverGiftBinder;
import chat.gift.adapter.SenderDemandBinder;
import chat.gift.adapter.SenderGiftBinder;
import chat.invite.ReceiverInviteAdapter;
import chat.invite.SenderInviteAdapter;
import chat.invite.FreeInviteAdapter;
import chat.item.picture.ReceiverPictureItem;
import chat.item.picture.SenderPictureItem;
import chatitem.ManagerMessageHolder;
import commonitem.ReceiverCommonItem;
import commonitem.SenderCommonItem;
import device.DeviceMessageItem;
import extraitem.ExtraItemBinder;
import multitype.ItemBinder;
import multitype.ItemBinderRegistration;
import multitype.MultiTypeAdapter;
import resolver.MatchTextTypeResolver;
import sectionitem.SectionItemBinder;
import stickeritem.ReceiverStickerItem;
import stickeritem.SenderStickerItem;
import tipitem.SystemTipItemBinder;
import util.MessageModelTypeResolver;
import videocallitem.ReceiverVideoCallItem;
import videocallitem.SenderVideoCallItem;

import model.AskForAnchorMessage;
import model.AvatarModel;
import model.DataModel;
import chatmodel.DividerItem;
import chatmodel.ExtraItem;
import chatmodel.FreeInviteMessage;
import chatmodel.InviteMessage;
import message.ManagerMessage;
import chatmodel.MatchTextMessage;
import chatmodel.MediaMessageModel;
import chatmodel.MessageModel;
import chatmodel.PictureMessage;
import chatmodel.SectionItem;
import chatmodel.StoryMessage;
import chatmodel.SystemTipItem;
import app.model.UserInfo;
import chatmodel.UserProfile2;
import chatmodel.VideoCallMessage;
import chatmodel.WebJumpMessage;

public final class ChatMessageAdapter extends MultiTypeAdapter {

    /**
     * Peer JID of the conversation, which ChatActionListenerWrapper passes to the blocked-user
     * check.
     */
    public final String conversationId;

    public ChatMessageAdapter(AbsMessageFragment fragment, String str, String extraNotice) {
        super(new ArrayList());
        this.conversationId = str;
        ChatActionListenerWrapper actionListenerWrapper = new ChatActionListenerWrapper(this, fragment);

        // Register binders
        register(DividerItem.class, new DeviceMessageItem());
        register(SectionItem.class, new SectionItemBinder());
        register(ExtraItem.class, new ExtraItemBinder(extraNotice));
        register(FreeInviteMessage.class, new FreeInviteAdapter(actionListenerWrapper));

        // In each registerMulti group, the binders array and the resolver belong together. Here
        // TextMessageViewType returns SendTextItemHolder for SentText items and
        // ReceiveTextItemHolder otherwise, matching the two entries. Keep every resolver's
        // returned classes in step with its binders array.
        ItemBinderRegistration TextMessageBinder = registerMulti(MediaMessageModel.class);
        TextMessageBinder.binders = new ItemBinder[]{new SendTextItemHolder(fragment), new ReceiveTextItemHolder(fragment)};
        TextMessageBinder.withResolver(new TextMessageViewType());

        // Voice messages are keyed on UserInfo, and VoiceMessageViewType picks the sender delegate
        // only for SentVoice.
        ItemBinderRegistration VoiceMessageBinder = registerMulti(UserInfo.class);
        VoiceMessageBinder.binders = new ItemBinder[]{new SendVoiceDelegate(fragment), new ReceiverVoiceDelegate(fragment)};
        VoiceMessageBinder.withResolver(new VoiceMessageViewType());

        ItemBinderRegistration PictureMessageBinder = registerMulti(PictureMessage.class);
        PictureMessageBinder.binders = new ItemBinder[]{new SenderPictureItem(fragment), new ReceiverPictureItem(fragment)};
        PictureMessageBinder.withResolver(new PictureMessageViewType());

        ItemBinderRegistration StickerMessageBinder = registerMulti(DataModel.class);
        StickerMessageBinder.binders = new ItemBinder[]{new SenderStickerItem(fragment), new ReceiverStickerItem(fragment)};
        StickerMessageBinder.withResolver(new StickerMessageViewType());

        ItemBinderRegistration VideoCallMessageBinder = registerMulti(VideoCallMessage.class);
        // In this group the sender binder gets the wrapper and the receiver binder gets the
        // fragment.
        VideoCallMessageBinder.binders = new ItemBinder[]{new SenderVideoCallItem(actionListenerWrapper), new ReceiverVideoCallItem(fragment)};
        VideoCallMessageBinder.withResolver(new VideoCallMessageViewType());

        ItemBinderRegistration GiftMessageBinder = registerMulti(AvatarModel.class);
        GiftMessageBinder.binders = new ItemBinder[]{new SenderGiftBinder(fragment), new ReceiverGiftBinder(fragment)};
        GiftMessageBinder.withResolver(new GiftMessageViewType());

        ItemBinderRegistration DemandGiftMessageBinder = registerMulti(AskForAnchorMessage.class);
        DemandGiftMessageBinder.binders = new ItemBinder[]{new SenderDemandBinder(fragment), new ReceiverDemandBinder(fragment)};
        DemandGiftMessageBinder.withResolver(new DemandGiftMessageViewType());

        ItemBinderRegistration InviteVideoChatMessageBinder = registerMulti(InviteMessage.class);
        // Unlike video calls, here it is the receiver side that gets the wrapper.
        InviteVideoChatMessageBinder.binders = new ItemBinder[]{new SenderInviteAdapter(fragment), new ReceiverInviteAdapter(actionListenerWrapper)};
        InviteVideoChatMessageBinder.withResolver(new InviteVideoChatMessageViewType());

        // MessageModel items go to SenderCommonItem or ReceiverCommonItem, as chosen by
        // MessageModelTypeResolver.
        ItemBinderRegistration UnknownMessageBinder = registerMulti(MessageModel.class);
        UnknownMessageBinder.binders = new ItemBinder[]{new SenderCommonItem(fragment), new ReceiverCommonItem(fragment)};
        UnknownMessageBinder.withResolver(new MessageModelTypeResolver());

        ItemBinderRegistration PollMessageBinder = registerMulti(ManagerMessage.class);
        // Single-binder groups still register through registerMulti with a resolver;
        // PollMessageViewType and CardMessageViewType always return their one binder.
        PollMessageBinder.binders = new ItemBinder[]{new ManagerMessageHolder(fragment)};
        PollMessageBinder.withResolver(new PollMessageViewType());

        ItemBinderRegistration MatchTextMessageViewBinder = registerMulti(MatchTextMessage.class);
        MatchTextMessageViewBinder.binders = new ItemBinder[]{new MatchTextHolder(fragment)};
        MatchTextMessageViewBinder.withResolver(new MatchTextTypeResolver());

        register(SystemTipItem.class, new SystemTipItemBinder());

        ItemBinderRegistration StoryMessageBinder = registerMulti(StoryMessage.class);
        StoryMessageBinder.binders = new ItemBinder[]{new VideoCallViewHolder(fragment)};
        StoryMessageBinder.withResolver(new ImageLoader());

        ItemBinderRegistration ProfileMessageBinder = registerMulti(UserProfile2.class);
        ProfileMessageBinder.binders = new ItemBinder[]{new StoryQaViewHolder(fragment)};
        ProfileMessageBinder.withResolver(new CardMessageViewType());

        ItemBinderRegistration WebJumpItemMessageBinder = registerMulti(WebJumpMessage.class);
        WebJumpItemMessageBinder.binders = new ItemBinder[]{new WebJumpItem(fragment)};
        WebJumpItemMessageBinder.withResolver(new com.facebook.r_2(26));
    }

    /**
     * The stored item is cast to ChatMessage, so an item of another class at that position throws
     * ClassCastException. An out-of-range position throws IndexOutOfBoundsException.
     */
    public final ChatMessage getItem(int position) {
        return (ChatMessage) items.get(position);
    }

    /**
     * Matches by equals and returns -1 when the message is not in the list.
     */
    public final int indexOfItem(ChatMessage object) {
        return items.indexOf(object);
    }

    /**
     * Counts every stored item, whatever its class.
     */
    public final int getMessageCount() {
        return items.size();
    }
}
