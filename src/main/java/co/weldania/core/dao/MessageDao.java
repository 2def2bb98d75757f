/*
 * Maps Message entities to the MESSAGE table for greenDAO. createTable defines the columns, the
 * two bindValues overloads write an entity's fields into a prepared statement by column position,
 * and readEntity reads them back from a cursor in the same order. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. attachEntity gives the entity this
 * DAO's session so its own update() and link getters work. The column order in createTable, the
 * property ordinals, the bind indexes and the cursor offsets must all agree.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE" (Message entities), written in greenDAO 3's generated shape.
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /** Properties of entity Message; a(value) is eq(value). */
    public static class Properties {
        /**
         * The ordinal equals the column's position in createTable, and bindValues uses the ordinal
         * plus one as the 1-based parameter index; id maps to the _id column.
         */
        public final static DaoProperty Id = new DaoProperty(0, Long.class, "id", true, "_id");
        public final static DaoProperty EntityID = new DaoProperty(1, String.class, "entityID", false, "ENTITY_ID");
        public final static DaoProperty Date = new DaoProperty(2, long.class, "date", false, "DATE");
        public final static DaoProperty IsRead = new DaoProperty(3, Boolean.class, "isRead", false, "IS_READ");
        public final static DaoProperty MetaData = new DaoProperty(4, String.class, "metaData", false, "META_DATA");
        public final static DaoProperty Type = new DaoProperty(5, Integer.class, "type", false, "TYPE");
        public final static DaoProperty Status = new DaoProperty(6, Integer.class, "status", false, "STATUS");
        public final static DaoProperty Delivered = new DaoProperty(7, Integer.class, "delivered", false, "DELIVERED");
        public final static DaoProperty CategoryID = new DaoProperty(8, Integer.class, "categoryID", false, "CATEGORY_ID");
        public final static DaoProperty TranslateText_sns = new DaoProperty(9, String.class, "translateText_sns", false, "TRANSLATE_TEXT_SNS");
        /**
         * SenderId and ThreadId hold row ids of other tables; a query on ThreadId.a(threadId)
         * selects the messages of one thread.
         */
        public final static DaoProperty SenderId = new DaoProperty(10, Long.class, "senderId", false, "SENDER_ID");
        public final static DaoProperty ThreadId = new DaoProperty(11, Long.class, "threadId", false, "THREAD_ID");
    }

    /**
     * Kept only to hand to entities in attachEntity; the one-argument constructor leaves it null,
     * so entities attached through such a DAO fall back to DaoCore's session.
     */
    private DaoSession daoSession;

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ever-increasing row ids that are not reused after
        // deletes; DATE holds the long from getMillis() and IS_READ holds 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"ENTITY_ID\" TEXT, \"DATE\" INTEGER, \"IS_READ\" INTEGER, \"META_DATA\" TEXT, \"TYPE\" INTEGER, \"STATUS\" INTEGER, \"DELIVERED\" INTEGER, \"CATEGORY_ID\" INTEGER, \"TRANSLATE_TEXT_SNS\" TEXT, \"SENDER_ID\" INTEGER, \"THREAD_ID\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Clearing first sets every parameter to NULL, so a null field skips its bind and is
        // written as NULL rather than keeping a value from the previous entity bound to this
        // reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // On insert, a null id leaves parameter 1 NULL, and SQLite then assigns the next row
            // id to _id.
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        cm.b_2 date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getMillis());
        }
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(4, isRead ? 1L : 0L);
        }
        String metaData = entity.getMetaData();
        if (metaData != null) {
            stmt.bindString(5, metaData);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
        Integer delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(8, delivered);
        }
        Integer categoryID = entity.getCategoryID();
        if (categoryID != null) {
            stmt.bindLong(9, categoryID);
        }
        String translateText_sns = entity.getTranslateText_sns();
        if (translateText_sns != null) {
            stmt.bindString(10, translateText_sns);
        }
        Long senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindLong(11, senderId);
        }
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(12, threadId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Same binding as the DatabaseStatement overload, for the plain SQLiteStatement path; a
        // column added to one must be added to the other with the same index.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        cm.b_2 date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getMillis());
        }
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(4, isRead ? 1L : 0L);
        }
        String metaData = entity.getMetaData();
        if (metaData != null) {
            stmt.bindString(5, metaData);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
        Integer delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(8, delivered);
        }
        Integer categoryID = entity.getCategoryID();
        if (categoryID != null) {
            stmt.bindLong(9, categoryID);
        }
        String translateText_sns = entity.getTranslateText_sns();
        if (translateText_sns != null) {
            stmt.bindString(10, translateText_sns);
        }
        Long senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindLong(11, senderId);
        }
        Long threadId = entity.getThreadId();
        if (threadId != null) {
            stmt.bindLong(12, threadId);
        }
    }

    @Override
    protected final void attachEntity(Message entity) {
        super.attachEntity(entity);
        // Runs after greenDAO puts the entity into the identity scope, on both load and insert, so
        // every attached Message knows this session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of the entity's segment holds _id; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message();
        // offset is where this entity's columns start in the cursor row: 0 for a plain query,
        // later when other columns come first.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Each column is tested for NULL first, so a null stored value comes back as a null field
        // rather than 0 or false.
        entity.setDate(cursor.isNull(offset + 2) ? null : new cm.b_2(cursor.getLong(offset + 2)));
        entity.setIsRead(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setMetaData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDelivered(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCategoryID(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTranslateText_sns(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSenderId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setThreadId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it makes hasKey true, so later update()
        // calls target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Message entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
