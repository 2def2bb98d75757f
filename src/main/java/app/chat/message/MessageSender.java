package app.chat.message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import java.util.UUID;

import app.chat.protocol.ChatMessage;
import app.chat.protocol.SendStatus;
import app.chat.thread.ChatThread;
import app.net.DataSourceHolder;
import chatmodel.MediaMessageModel;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.xmpp.XMPPManager;
import events.MessageEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import message.ThreadRepository;
import operators.WrappedStream;

/**
 * Sends chat messages: the message is stored in its thread first (status 1, sending) and emitted
 * so the list shows it, then goes to the thread's jid over XMPP; the stored status becomes 2
 * (sent) or 3 (failed) and the emitter completes or fails. Work runs on the io scheduler, results
 * arrive on the main thread.
 */
public final class MessageSender {

    /** The stored thread with jid, created if there is none yet. */
    public static vi.w_2<Thread> createThread(String jid) {
        return new ThreadRepository().loadThread(jid);
    }

    /**
     * Sends text to the thread's peer; category goes with it (0 chat, 101 during a call), and what
     * the sensitive-word check found in it as "sensitive_info".
     */
    public WrappedStream<ChatMessage> sendText(final Thread thread, final String text, final int category) {
        return send(emitter -> {
            Message message = new Message();
            message.setEntityID(UUID.randomUUID().toString());
            message.setSender(currentUser());
            message.setDate(new cm.b_2(System.currentTimeMillis()));
            message.setIsRead(Boolean.TRUE);
            message.setStatus(1);
            message.setDelivered(0);
            message.setType(MessageMapper.TYPE_TEXT);
            message.setCategoryID(category);
            message.setTextString(text);
            textfilter.DownloadInfo found = textfilter.TextFilter.check(text, null);
            if (found.types.length > 0) {
                message.setValueForKey(new com.google.gson.Gson().toJson(found), "sensitive_info");
            }
            thread.addMessage(message);
            deliver(emitter, thread, message, text);
        });
    }

    public WrappedStream<ChatMessage> sendTextMessage(Thread thread, String text, int category) {
        return sendText(thread, text, category);
    }

    /** Sends a failed text again under the same stored message. */
    public WrappedStream<ChatMessage> resendText(final Thread thread, final items.TextMessage item) {
        return resend(thread, item);
    }

    public WrappedStream<ChatMessage> resendVoice(ChatThread holder, items.VoiceMessage item) {
        return resend(holder.getThread(), item);
    }

    public WrappedStream<ChatMessage> resendPicture(ChatThread holder, chatmodel.PictureMessage item) {
        return resend(holder.getThread(), item);
    }

    public WrappedStream<ChatMessage> resendVideo(ChatThread holder, items.VideoMessage item) {
        return resend(holder.getThread(), item);
    }

    public WrappedStream<ChatMessage> resendSticker(ChatThread holder, model.StickerMessage item) {
        return resend(holder.getThread(), item);
    }

    /**
     * Sends a gift (prop) to the thread's peer at the prop's gems price; fromAsk marks an answer to
     * the anchor's ask, source goes with it as the gift's step.
     */
    public WrappedStream<ChatMessage> sendProp(ChatThread holder, com.lorvavan.chat.protocol.nano.VCProto.VPBProp prop,
                                              boolean fromAsk, String source, String storyId, int category) {
        return new operators.MappedStream<>(DataSourceHolder.getChatApi().sendMessageWithGift(0, fromAsk, prop.id,
                prop.gemsPrice, holder.getThread(), null, storyId, source, category), new GiftItemMapper());
    }

    /** sendProp through the app's sender, under the name the call screen uses. */
    public static WrappedStream<ChatMessage> sendPropMessage(ChatThread holder, com.lorvavan.chat.protocol.nano.VCProto.VPBProp prop,
                                                            boolean fromAsk, String source, String storyId, int category) {
        return AppContext.getInstance().getMessageSender().sendProp(holder, prop, fromAsk, source, storyId, category);
    }

    // The anchor chat screen's names for sending a failed message again.

    public vi.p_2<ChatMessage> sendMedia(Thread thread, MediaMessageModel item) {
        return new jj.f_2<>(resend(thread, item));
    }

    public vi.p_2<ChatMessage> sendPicture(ChatThread holder, chatmodel.PictureMessage item) {
        return new jj.f_2<>(resend(holder.getThread(), item));
    }

    public vi.p_2<ChatMessage> sendUserInfo(ChatThread holder, app.model.UserInfo item) {
        return new jj.f_2<>(resend(holder.getThread(), item));
    }

    public vi.p_2<ChatMessage> sendAudio(ChatThread holder, chatmodel.MessageModel item) {
        return new jj.f_2<>(resend(holder.getThread(), item));
    }

    public vi.p_2<ChatMessage> sendSticker(ChatThread holder, model.DataModel item) {
        return new jj.f_2<>(resend(holder.getThread(), item));
    }

    /**
     * Sends a failed message again under the same stored message (same type, text and metadata);
     * its date becomes now.
     */
    public WrappedStream<ChatMessage> resend(final Thread thread, final ChatMessage item) {
        return send(emitter -> {
            Message message = item.getMessage();
            if (message == null) {
                throw new IllegalStateException("message not stored: " + item.entityId);
            }
            message.setStatus(1);
            message.setDate(new cm.b_2(System.currentTimeMillis()));
            DaoCore.updateEntity(message);
            Object text = message.valueForKey("text");
            deliver(emitter, thread, message, text == null ? "" : String.valueOf(text));
        });
    }

    private void deliver(ObservableEmitter<ChatMessage> emitter, Thread thread, Message message, String body) {
        ChatMessage item = MessageMapper.toChatMessage(message);
        item.status = SendStatus.Sending;
        publish(MessageEvent.messageAdded(thread, message));
        emitter.onNext(item);
        try {
            XMPPManager.shared().sendMessage(thread.getEntityID(), body, message.getType(), metaOf(message));
        } catch (Exception e) {
            message.setStatus(3);
            DaoCore.updateEntity(message);
            publish(MessageEvent.threadUpdated(thread));
            emitter.onError(e);
            return;
        }
        message.setStatus(2);
        DaoCore.updateEntity(message);
        publish(MessageEvent.threadUpdated(thread));
        emitter.onComplete();
    }

    /** What goes with the body: the category and the metadata values other than the text. */
    static Map<String, String> metaOf(Message message) {
        Map<String, String> meta = new HashMap<>();
        Integer category = message.getCategoryID();
        meta.put("category", String.valueOf(category != null ? category : 0));
        if (message.getMetaData() != null) {
            try {
                JSONObject json = new JSONObject(message.getMetaData());
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!"text".equals(key)) {
                        meta.put(key, String.valueOf(json.get(key)));
                    }
                }
            } catch (JSONException e) {
                DataSourceHolder.logError(e);
            }
        }
        return meta;
    }

    private static void publish(MessageEvent event) {
        DataSourceHolder.events().source().onNext(event);
    }

    private static co.weldania.core.dao.User currentUser() throws Exception {
        XMPPManager xmpp = XMPPManager.shared();
        if (xmpp.getConnection() == null || xmpp.getConnection().getUser() == null) {
            throw new IllegalStateException("not connected");
        }
        return xmpp.userManager.fetchOrCreate(xmpp.getConnection().getUser().asBareJid().toString());
    }

    private static WrappedStream<ChatMessage> send(io.reactivex.ObservableOnSubscribe<ChatMessage> work) {
        return new WrappedStream<>(Observable.create(work).subscribeOn(uj.a_2.c).observeOn(xi.a_2.a()));
    }
}
