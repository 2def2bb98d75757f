/*
 * Maps VideoHistoryInfo entities to rows of VIDEO_HISTORY_INFO for greenDAO's AbstractDao, keyed
 * by the Long in column _id. Field ordinals in Properties give both the cursor column and, plus
 * one, the bind index. Unlike UserDao, this DAO keeps its DaoSession and passes it to each entity
 * in attachEntity. VideoHistoryInfo.getUser then uses that session to load the User named by
 * USER_ID. The two time columns are NOT NULL, so they are always bound and read without null
 * checks.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_HISTORY_INFO" (VideoHistoryInfo entities), written in greenDAO 3's generated shape.
 */
public class VideoHistoryInfoDao extends AbstractDao<VideoHistoryInfo, Long> {

    public static final String TABLENAME = "VIDEO_HISTORY_INFO";

    /** Properties of entity VideoHistoryInfo; a(value) is eq(value). */
    public static class Properties {
        public final static DaoProperty Id = new DaoProperty(0, Long.class, "id", true, "_id");
        public final static DaoProperty JId = new DaoProperty(1, String.class, "jId", false, "J_ID");
        /**
         * USER_ID holds the _id of a row in USER. No foreign key constraint is declared in
         * createTable, so the reference is only followed by VideoHistoryInfo.getUser.
         */
        public final static DaoProperty UserId = new DaoProperty(2, Long.class, "userId", false, "USER_ID");
        public final static DaoProperty VideoType = new DaoProperty(3, Integer.class, "videoType", false, "VIDEO_TYPE");
        public final static DaoProperty VideoStartTime = new DaoProperty(4, long.class, "videoStartTime", false, "VIDEO_START_TIME");
        public final static DaoProperty VideoEndTime = new DaoProperty(5, long.class, "videoEndTime", false, "VIDEO_END_TIME");
    }

    /**
     * Stays null when the one-argument constructor was used. In that case attachEntity hands
     * entities a null session and getUser falls back to DaoCore.daoSession.
     */
    private DaoSession daoSession;

    public VideoHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    public VideoHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The time columns are NOT NULL while the others allow NULL. An insert that left columns 5
        // or 6 unbound would therefore fail, which is why bindValues always binds them.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_HISTORY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"J_ID\" TEXT, \"USER_ID\" INTEGER, \"VIDEO_TYPE\" INTEGER, \"VIDEO_START_TIME\" INTEGER NOT NULL, \"VIDEO_END_TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoHistoryInfo entity) {
        // Clears values left from the previous entity bound to this reused statement, so the null
        // checks below really produce NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String jId = entity.getJId();
        if (jId != null) {
            stmt.bindString(2, jId);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
        // getVideoType returns an int that is 0 for a null type, so this boxed value is never
        // null. Column 4 always receives a number, and a null type is written as 0.
        Integer videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindLong(4, videoType);
        }
        // Bound without checks, because the entity holds primitive longs and the columns are NOT
        // NULL.
        stmt.bindLong(5, entity.getVideoStartTime());
        stmt.bindLong(6, entity.getVideoEndTime());
    }

    /**
     * This overload takes Android's SQLiteStatement directly. Its bind indexes must stay identical
     * to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoHistoryInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String jId = entity.getJId();
        if (jId != null) {
            stmt.bindString(2, jId);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
        Integer videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindLong(4, videoType);
        }
        stmt.bindLong(5, entity.getVideoStartTime());
        stmt.bindLong(6, entity.getVideoEndTime());
    }

    @Override
    protected final void attachEntity(VideoHistoryInfo entity) {
        super.attachEntity(entity);
        // Runs after the superclass attach, handing the entity the session this DAO was built
        // with, so that getUser can load related users.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the six columns starting at offset. A NULL _id reads as a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoHistoryInfo readEntity(Cursor cursor, int offset) {
        VideoHistoryInfo entity = new VideoHistoryInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoHistoryInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setVideoType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // No isNull check is needed, because NOT NULL guarantees a value in both time columns.
        entity.setVideoStartTime(cursor.getLong(offset + 4));
        entity.setVideoEndTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoHistoryInfo entity, long rowId) {
        // Copies the id SQLite assigned to the new row into the entity, so later updates and
        // deletes find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoHistoryInfo entity) {
        // Returns null for a null entity, and also for an entity that was never inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VideoHistoryInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
