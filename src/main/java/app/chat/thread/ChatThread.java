/*
 * Holds one chat conversation as a contact-list entry: peer identifier, thread type, unread count,
 * last message, peer profile and the stored thread. Equality and hashing use only jid and type, so
 * two instances for the same peer and type match even when their counts or messages differ.
 * getThread loads the stored thread by threadId the first time it is needed and keeps it in the
 * thread field.
 */
package app.chat.thread;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;

import com.lorvavan.chat.model.UserProfile;

import app.chat.protocol.ChatMessage;
import app.common.Constants;

import contact.ContactItem;

public class ChatThread implements ContactItem {

    /** A per-account key: prefix followed by suffix. */
    public static String join(String prefix, String suffix) {
        return prefix + suffix;
    }
    public String jid = null;
    public ThreadType type = ThreadType.Normal;
    public int unreadCount = 0;
    public ChatMessage lastMessage = null;
    public UserProfile user = null;
    public Thread thread = null;
    /**
     * -1 means no stored thread is known, so getThread skips the lookup and returns the cached
     * value, which may be null.
     */
    public long threadId = -1;
    /**
     * Stays -1 until setOnlineStatus is called.
     */
    public int onlineStatus = -1;
    @Override
    public final String getJid() {
        return jid;
    }

    @Override
    public final void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatThread chatThread = (ChatThread) o;

        // Null-safe comparison: two null jids count as equal, and a null jid never equals a
        // non-null one.
        if (jid != null ? !jid.equals(chatThread.jid) : chatThread.jid != null) return false;
        return type == chatThread.type;
    }

    @Override
    public final int hashCode() {
        int result = jid != null ? jid.hashCode() : 0;
        // Combines both fields with the usual 31 multiplier; with a null jid and type Normal the
        // result is 31 * 0 + Normal.hashCode().
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public final Thread getThread() {
        if (thread == null && threadId != -1) {
            Integer[] values = Constants.integerValues;
            // If the fetch returns null, thread stays null and the next call queries again.
            thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.Id, threadId);
        }
        return thread;
    }
}
