/*
 * Turns stored Message rows into ChatMessage items and marks items stuck in the Sending state as
 * failed. toChatItems runs first, mapping each row through MessageMapper. markSendingFailed then
 * scans those items and, if any changed, persists the messages list through
 * MessageUpdateSubscriber. MessageHistoryWithTextSubscriber calls the two in that order.
 */
package app.chat.message;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

import app.chat.protocol.ChatMessage;
import app.chat.protocol.SendStatus;
import app.net.DataSourceHolder;
import errors.ErrorConsumer;
import io.reactivex.Completable;

public final class ChatItemMapper {
    /**
     * Output keeps the input order and size, and an empty list gives an empty result.
     */
    public static ArrayList<ChatMessage> toChatItems(ChatItemMapper $this, List<Message> datas) {
        ArrayList<ChatMessage> items = new ArrayList<>();
        for (Message data : datas) {
            items.add(MessageMapper.toChatMessage(data));
        }
        return items;
    }

    public static void markSendingFailed(ChatItemMapper $this, ArrayList<ChatMessage> items, List<Message> messages, String threadId) {
        if (messages.size() > 0 && null != threadId) {
            boolean isUpdate = false;
            for (ChatMessage item : items) {
                if (null != item && null != item.getMessage()
                        && null != item.getMessage().getSender()
                        && threadId.equals(item.getMessage().getSender().getEntityID())
                        && SendStatus.Sending == item.status) {
                    item.status = SendStatus.SendFailed;
                    item.getMessage().setStatus(3);
                    isUpdate = true;
                }
            }

            // The whole messages list is written back, not only the rows behind changed items, and
            // only when at least one item was flagged.
            if (isUpdate) {
                DataSourceHolder.subscribeCompletable(Completable.create(new MessageUpdateSubscriber(messages)), new DefaultErrorHandler(), new ErrorConsumer());
            }
        }

    }
}
