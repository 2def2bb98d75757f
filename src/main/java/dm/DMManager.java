package dm;

import android.database.Cursor;

import co.weldania.core.dao.DaoCore;

/**
 * Direct-message queries on the local message store.
 */
public final class DMManager {

    /**
     * Counts the messages the user has sent in the thread with the given jid; the count is in the
     * ALLCOUNT column of the one row returned.
     */
    public static Cursor queryMessageCount(Long userId, String threadJid) {
        return DaoCore.daoSession.getDatabase().rawQuery(
                "SELECT COUNT(*) AS ALLCOUNT FROM MESSAGE WHERE SENDER_ID = ? AND THREAD_ID IN "
                        + "(SELECT _id FROM THREAD WHERE ENTITY_ID = ?)",
                new String[] {String.valueOf(userId), threadJid});
    }
}
