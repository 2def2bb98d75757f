/*
 * Handles each MessageAdded event from MessageListenerHub's subscription. Events without a thread
 * or message, or of type 46, are dropped. The rest pass a sender and filter gate, are mapped to
 * one ChatMessage, and are announced to every hub listener. That same model then drives follow-ups
 * by its concrete kind: a translation request for received text, a payment broadcast, or a user
 * load for like messages.
 */
package app.chat.message;

import android.text.TextUtils;

import co.weldania.core.dao.Message;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.module.like.LikeManager;

import app.chat.protocol.ChatMessage;
import app.chat.protocol.MessageType;
import app.net.DataSourceHolder;
import events.MessageEvent;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import model.LikeMessageModel;
import chatmodel.MediaMessageModel;
import model.PaymentMessageModel;
import model.TranslationState;

public final class MessageReceivedHandler implements Consumer<MessageEvent> {
    /**
     * The hub's listeners list is read at each delivery, so listeners added later still receive
     * later events.
     */
    public final MessageListenerHub owner;

    public MessageReceivedHandler(MessageListenerHub owner) {
        this.owner = owner;
    }

    @Override
    public void accept(MessageEvent args) throws Exception {
        if (null != args) {
            // 消息订阅null判断
            if (null == args.thread) {
                return;
            }
            if (null == args.message || args.message.getType().intValue() == 46) {
                return;
            }
            boolean isFilteredMessage = MessageMapper.isFilteredMessage(args.message);
            // For example, isMe true and filtered false with type 5 returns early below, while
            // isMe and filtered both true skip the type check and go on to mapping.
            boolean isMe = args.message.getSender().isMe();
            // 两者只有一个成立时，只放行类型为 10/11/12 的消息
            if ((isMe || isFilteredMessage) && (!args.message.getSender().isMe() || !isFilteredMessage)) {
                Message message = args.message;
                if (message.getType().intValue() != 10 && message.getType().intValue() != 11
                        && message.getType().intValue() != 12) {
                    return;
                }
            }
            // One model instance is shared by the listeners and every follow-up below, so
            // translation state set later lands on the object the listeners already hold.
            ChatMessage model = MessageMapper.toChatMessage(args.message);
            co.weldania.core.dao.Thread thread = args.thread;

            // Listeners get onNewMessage before any onMessageUpdated from the translation step
            // below.
            for (MessageListener listener : owner.listeners) {
                listener.onNewMessage(thread, model);
            }

            // 获取到目标那语言推荐下来的文本推送给服务端
            if (model instanceof MediaMessageModel && model.type == MessageType.ReceivedText) {
                // The singleton's enabled flag follows the is_open_translate preference, and
                // userId is the current user's id captured when the singleton was first built.
                final TranslationSettings translator = TranslationSettings.getInstance();
                final MediaMessageModel received = (MediaMessageModel) model;

                // 判断是否有消息需要翻译
                if (!TextUtils.isEmpty(received.text) && translator.enabled) {
                    // Translation is requested when the stored message or its sender is missing,
                    // or when the sender's entity id differs from the translator's userId;
                    // messages whose sender id equals that userId are left untranslated.
                    if (received.getMessage() == null
                            || received.getMessage().getSender() == null
                            || (!TextUtils.equals(translator.userId, received.getMessage().getSender().getEntityID())
                            && !TextUtils.equals(translator.userId, received.getMessage().getSender().getEntityID()))) {
                        // 设置消息翻译状态为翻译中
                        translator.setTranslateStatus(received, TranslationState.Translating);
                        // 请求服务器
                        String source_text = null;
                        // When hasReplacement reports a download replacement, that replacement is
                        // sent as sourceText in place of the visible text, and sourceText is null
                        // if the replacement itself is null.
                        if (null != received.downloadInfo && received.downloadInfo.hasReplacement()) {
                            source_text = null != received.downloadInfo.replacement ? received.downloadInfo.replacement : null;
                        } else {
                            source_text = received.text;
                        }
                        // The status is already Translating. TranslateResponseConsumer sets
                        // TranslateSuccess on a status 1 reply and TranslateFailed otherwise, and
                        // TranslateErrorConsumer sets TranslateFailed on an error, each notifying
                        // listeners again.
                        DataSourceHolder.subscribeRequest(ApiProvider.requestTranslate(RequestParams.create()
                                        .put("sourceText", source_text)),
                                new TranslateResponseConsumer(translator, received),
                                new TranslateErrorConsumer(translator, received));
                    }
                }
            }

            // Payment models are passed whole to PaymentBroadcastHelper, and this step does not
            // stop the like check below.
            if (model instanceof PaymentMessageModel) {
                PaymentBroadcastHelper.getInstance().handleMessage(model);
            }


            if (model instanceof LikeMessageModel) {
                LikeMessageModel vipModel = (LikeMessageModel) model;
                String status = vipModel.status;
                LikeManager.getInstance();

                // Only status "0" or "2" continues; for example "1" or a null status returns here,
                // so no user is loaded.
                if (!TextUtils.equals(status, "0")) {
                    LikeManager.getInstance();
                    if (!TextUtils.equals(vipModel.status, "2")) {
                        return;
                    }
                }
                String jid = vipModel.jid;
                // UserLoader resolves the jid to a User, and UserLikeHandler adds it to
                // LikeManager as an offline AnchorItem and then enables LikeManager.
                DataSourceHolder.subscribeNext(Observable.just(jid).map(new UserLoader()),
                        new UserLikeHandler());
            }
        }
    }
}
