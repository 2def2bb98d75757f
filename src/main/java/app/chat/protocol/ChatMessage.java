/*
 * Holds one chat message's sender, type, send status, timestamp and read and delivered flags, and
 * loads the stored Message record by entity id the first time it is asked for. Two instances are
 * equal when their entity id and type match.
 */
package app.chat.protocol;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;

import message.MessageListener;

/**
 * 消息数据结构
 */
public class ChatMessage {

    public MessageListener sender;
    public String entityId = null;
    public MessageType type = MessageType.Nil;
    public SendStatus status = SendStatus.Nil;
    public long timestamp = -1;
    public boolean read = false;
    public boolean delivered = false;

    public Message message = null;

    public long localId = 0l;

    public final Message getMessage() {

        // Queries only when nothing is cached and an entity id exists; if the lookup returns null,
        // message stays null and the next call queries again.
        if (this.message == null && this.entityId != null) {
            this.message = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.EntityID, entityId);
        }
        return this.message;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ChatMessage that = (ChatMessage) o;
        if (entityId != null ? !entityId.equals(that.entityId) : that.entityId != null)
            return false;
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal messages hash alike; a null
        // entityId counts as 0.
        int result = entityId != null ? entityId.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
