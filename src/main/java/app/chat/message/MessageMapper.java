package app.chat.message;

import app.chat.protocol.ChatMessage;
import app.chat.protocol.MessageType;
import app.chat.protocol.SendStatus;
import chatmodel.MediaMessageModel;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

/**
 * Turns a stored Message into the chat item the list shows. Stored types: 0 text (its text in
 * the metadata, with the sender's sensitive-word check in "sensitive_info"), 2 picture, 3 voice,
 * 4 short video, 6 sticker, 12 video call record. The metadata keys are the ones the senders
 * write: a medium's local "path" and "thumb_path", their uploaded "path_url" and
 * "thumb_path_url", "need_pay" and "price"; a sticker's "sticker_id", "name" and "thumb_url".
 * Type 71 is a gift ("prop_id", "gems_price", "from_ask").
 * Type 18 is a manager notice ("title", "body", "action", "popup" "true" to pop up as a dialog),
 * 15 a payment notice, 16 a missed call ("caller_jid", "match_type"); their text is the stored
 * "text" (a notice's body). Type 110 is an anchor's video-chat invite, 501 an anchor's demanded
 * gift ("prop_id", "price", "desc", "special"; "message-reply" once the user has sent it). The direction comes from the sender (the current user: sent).
 * Stored status 1 is sending, 2 sent, 3 failed.
 */
public final class MessageMapper {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_STICKER = 6;
    public static final int TYPE_CALL = 12;
    public static final int TYPE_BILLING = 15;
    public static final int TYPE_MISSED_CALL = 16;
    public static final int TYPE_POP = 18;
    public static final int TYPE_GIFT = 71;
    public static final int TYPE_INVITE_VIDEO = 110;
    public static final int TYPE_DEMAND_GIFT = 501;

    private MessageMapper() {
    }

    public static ChatMessage toChatMessage(Message message) {
        User sender = message.getSender();
        boolean mine = sender != null && sender.isMe();
        ChatMessage item;
        Integer type = message.getType();
        if (type == null || type == TYPE_TEXT) {
            MediaMessageModel text = new items.TextMessage();
            Object value = message.valueForKey("text");
            text.text = value == null ? null : String.valueOf(value);
            text.content = text.text;
            text.fromJid = sender != null ? sender.getEntityID() : null;
            Object info = message.valueForKey("sensitive_info");
            if (info != null) {
                // What the sender's sensitive-word check found, as KeywordAlertConsumer reads it.
                text.download = new com.google.gson.Gson().fromJson(String.valueOf(info), download.DownloadInfo.class);
                text.filterResult = new com.google.gson.Gson().fromJson(String.valueOf(info), textfilter.DownloadInfo.class);
                sensitive.SensitiveFlags flags = new sensitive.SensitiveFlags();
                for (int found : text.download.types != null ? text.download.types : new int[0]) {
                    flags.add(found);
                }
                ((items.TextMessage) text).flags = flags;
            }
            text.type = mine ? MessageType.SentText : MessageType.ReceivedText;
            item = text;
        } else if (type == TYPE_IMAGE) {
            messages.ChatMessage picture = new messages.ChatMessage();
            fillMedia(picture, message, mine);
            picture.imageUrl = picture.mediaUrl;
            picture.price = picture.unlockPrice;
            picture.thumbnailPath = stringOf(message, "thumb_path");
            picture.resourcesPath = stringOf(message, "path");
            picture.type = mine ? MessageType.SentPicture : MessageType.ReceivedPicture;
            item = picture;
        } else if (type == TYPE_AUDIO) {
            items.VoiceMessage voice = new items.VoiceMessage();
            voice.url = stringOf(message, "path_url");
            voice.localPath = stringOf(message, "path");
            voice.type = mine ? MessageType.SentVoice : MessageType.ReceivedVoice;
            item = voice;
        } else if (type == TYPE_VIDEO) {
            items.VideoMessage video = new items.VideoMessage();
            fillMedia(video, message, mine);
            video.price = video.unlockPrice;
            video.type = mine ? MessageType.SentShortVideo : MessageType.ReceivedShortVideo;
            item = video;
        } else if (type == TYPE_STICKER) {
            model.DataModel sticker = new model.DataModel();
            sticker.id = stringOf(message, "sticker_id");
            sticker.name = stringOf(message, "name");
            sticker.thumbUrl = stringOf(message, "thumb_url");
            sticker.imageUrl = sticker.thumbUrl;
            sticker.type = mine ? MessageType.SentSticker : MessageType.ReceivedSticker;
            item = sticker;
        } else if (type == TYPE_CALL) {
            chatmodel.VideoCallMessage call = new chatmodel.VideoCallMessage();
            call.type = mine ? MessageType.SentVideoCall : MessageType.ReceivedVideoCall;
            callcontent.VideoCallContent content = new callcontent.VideoCallContent();
            content.onMessage(message);
            call.sender = content;
            item = call;
        } else if (type == TYPE_POP) {
            messages.PopMessage pop = new messages.PopMessage();
            pop.title = stringOf(message, "title");
            pop.body = stringOf(message, "body");
            pop.action = stringOf(message, "action");
            pop.category = pop.action;
            pop.popup = "true".equals(stringOf(message, "popup"));
            item = pop;
        } else if (type == TYPE_GIFT) {
            model.AvatarModel gift = new model.AvatarModel();
            gift.propId = stringOf(message, "prop_id");
            gift.giftId = gift.propId;
            gift.gemsPrice = intOf(message, "gems_price");
            gift.fromAskGift = "true".equals(stringOf(message, "from_ask"));
            gift.type = mine ? MessageType.SentGift : MessageType.ReceivedGift;
            item = gift;
        } else if (type == TYPE_INVITE_VIDEO) {
            chatmodel.InviteMessage invite = mine ? new chatmodel.InviteMessage() : new items.ReceivedVideoInvite();
            invite.type = mine ? MessageType.SentInviteVideoChat : MessageType.ReceivedInviteVideoChat;
            invite.content = app.state.AppState.context.getString(com.mumu.videochat.R.string.invite_video_chat_message);
            item = invite;
        } else if (type == TYPE_DEMAND_GIFT) {
            model.AskForAnchorMessage demand = new model.AskForAnchorMessage();
            demand.propId = stringOf(message, "prop_id");
            demand.giftId = demand.propId;
            demand.price = intOf(message, "price");
            demand.desc = stringOf(message, "desc");
            demand.text = demand.desc;
            demand.special = "true".equals(stringOf(message, "special"));
            demand.replied = "true".equals(stringOf(message, "message-reply"));
            demand.type = mine ? MessageType.SendDemandGift : MessageType.ReceivedDemandGift;
            item = demand;
        } else if (type == TYPE_BILLING) {
            item = new messages.BillingMessage();
        } else if (type == TYPE_MISSED_CALL) {
            messages.MissedCallMessage missed = new messages.MissedCallMessage();
            missed.callerJid = stringOf(message, "caller_jid");
            missed.matchType = stringOf(message, "match_type");
            item = missed;
        } else {
            item = new ChatMessage();
        }
        item.entityId = message.getEntityID();
        Integer category = message.getCategoryID();
        item.localId = category != null ? category : 0;
        item.message = message;
        item.timestamp = message.getDate() != null ? message.getDate().a : -1;
        item.read = Boolean.TRUE.equals(message.getIsRead());
        item.delivered = message.getDelivered() != null && message.getDelivered() == 1;
        item.status = statusOf(message.getStatus(), mine);
        return item;
    }

    /**
     * Whether the list must not show the message as a row of its own: any stored type other than
     * the ones mapped above (system and control messages). MessageReceivedHandler passes on the
     * others live only when received: the sender's own row (a gift's too) comes from its send.
     */
    public static boolean isFilteredMessage(Message message) {
        Integer type = message.getType();
        return type != null && type != TYPE_TEXT && type != TYPE_IMAGE && type != TYPE_AUDIO
                && type != TYPE_VIDEO && type != TYPE_STICKER && type != TYPE_CALL && type != TYPE_GIFT
                && type != TYPE_INVITE_VIDEO && type != TYPE_DEMAND_GIFT;
    }

    /** The text a notification shows for the item: a notice's body, else the stored "text". */
    public static String getMessageText(ChatMessage item) {
        if (item == null) {
            return null;
        }
        if (item instanceof notification.NotificationMessage) {
            return ((notification.NotificationMessage) item).body;
        }
        Message message = item.getMessage();
        return message == null ? null : stringOf(message, "text");
    }

    /** A received paid media ("need_pay") is locked until it is unlocked for its price. */
    static void fillMedia(model.MediaMessage media, Message message, boolean mine) {
        media.mediaUrl = stringOf(message, "path_url");
        media.thumbUrl = stringOf(message, "thumb_path_url");
        media.messageId = message.getEntityID();
        media.unlockPrice = intOf(message, "price");
        media.locked = !mine && message.isNeedPay();
    }

    static String stringOf(Message message, String key) {
        Object value = message.valueForKey(key);
        return value == null ? null : String.valueOf(value);
    }

    /** A stored number; 0 when the key is missing. */
    static int intOf(Message message, String key) {
        String value = stringOf(message, key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    static SendStatus statusOf(Integer stored, boolean mine) {
        if (!mine) {
            return SendStatus.ReceiveSuccess;
        }
        if (stored == null) {
            return SendStatus.Nil;
        }
        switch (stored) {
            case 1:
                return SendStatus.Sending;
            case 2:
                return SendStatus.SendSuccess;
            case 3:
                return SendStatus.SendFailed;
            default:
                return SendStatus.Nil;
        }
    }
}
