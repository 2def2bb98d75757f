/*
 * Maps the conversation entity to the THREAD table for greenDAO in the same way MessageDao maps
 * messages. createTable defines six columns, bindValues writes fields by position, and readEntity
 * reads them back by cursor offset. attachEntity links each attached thread to this DAO's session.
 * The column order, property ordinals, bind indexes and cursor offsets must stay in step.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "THREAD" (Thread entities), written in greenDAO 3's generated shape.
 */
public class ThreadDao extends AbstractDao<Thread, Long> {

    public static final String TABLENAME = "THREAD";

    /** Properties of entity Thread; a(value) is eq(value). */
    public static class Properties {
        /**
         * Ordinal n is column n in createTable and parameter n+1 in bindValues.
         */
        public final static DaoProperty Id = new DaoProperty(0, Long.class, "id", true, "_id");
        public final static DaoProperty EntityID = new DaoProperty(1, String.class, "entityID", false, "ENTITY_ID");
        public final static DaoProperty CreatorEntityId = new DaoProperty(2, String.class, "creatorEntityId", false, "CREATOR_ENTITY_ID");
        public final static DaoProperty CreationDate = new DaoProperty(3, java.util.Date.class, "creationDate", false, "CREATION_DATE");
        public final static DaoProperty Type = new DaoProperty(4, Integer.class, "type", false, "TYPE");
        /**
         * USER_IDS stores the comma-joined user id text as one value, so an eq query on it
         * compares the whole string.
         */
        public final static DaoProperty UserIds = new DaoProperty(5, String.class, "userIds", false, "USER_IDS");
    }

    /**
     * Null when built by the one-argument constructor; entities attached through such a DAO then
     * fall back to DaoCore's session in update().
     */
    private DaoSession daoSession;

    public ThreadDao(DaoConfig config) {
        super(config);
    }

    public ThreadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps row ids from being reused, so a message's THREAD_ID does not come to
        // name a different, later thread after a delete.
        db.execSQL("CREATE TABLE " + constraint + "\"THREAD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"ENTITY_ID\" TEXT, \"CREATOR_ENTITY_ID\" TEXT, \"CREATION_DATE\" INTEGER, \"TYPE\" INTEGER, \"USER_IDS\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THREAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Thread entity) {
        // Clearing makes unbound parameters NULL, so null fields are written as NULL rather than
        // left over from the last thread bound to this statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        String creatorEntityId = entity.getCreatorEntityId();
        if (creatorEntityId != null) {
            stmt.bindString(3, creatorEntityId);
        }
        java.util.Date creationDate = entity.getCreationDate();
        if (creationDate != null) {
            // creationDate is stored as its millisecond value from getTime(); readEntity rebuilds
            // a Date from the same number, so 0 comes back as the epoch start.
            stmt.bindLong(4, creationDate.getTime());
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
        String userIds = entity.getUserIds();
        if (userIds != null) {
            stmt.bindString(6, userIds);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Thread entity) {
        // Kept identical to the DatabaseStatement overload; both must change together when a
        // column is added.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        String creatorEntityId = entity.getCreatorEntityId();
        if (creatorEntityId != null) {
            stmt.bindString(3, creatorEntityId);
        }
        java.util.Date creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindLong(4, creationDate.getTime());
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
        String userIds = entity.getUserIds();
        if (userIds != null) {
            stmt.bindString(6, userIds);
        }
    }

    @Override
    protected final void attachEntity(Thread entity) {
        super.attachEntity(entity);
        // Called on load and on insert; afterwards Thread.update() uses this DAO instead of
        // looking one up through DaoCore.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Thread readEntity(Cursor cursor, int offset) {
        Thread entity = new Thread();
        // offset is the index of this entity's first column in the cursor row.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Thread entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatorEntityId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A NULL CREATION_DATE reads back as a null Date, not a zero time.
        entity.setCreationDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUserIds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Thread entity, long rowId) {
        // Copies the new SQLite row id into the entity, which Thread.addMessage relies on before
        // it sets the message's threadId.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Thread entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Thread entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
