/*
 * Maps User entities to rows of the USER table for greenDAO's AbstractDao, keyed by the Long in
 * column _id. Properties gives each field an ordinal that is also its cursor column, while
 * createTable and dropTable manage the table itself. On writes, the bindValues overloads copy
 * entity fields into a statement at ordinal plus one, because SQLite bind indexes start at 1. On
 * reads, readKey and readEntity pull the same fields from a cursor at offset plus ordinal. After
 * an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER" (User entities), written in greenDAO 3's generated shape.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * The quoted table name in createTable and dropTable repeats this value, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "USER";

    /** Properties of entity User; a(value) is eq(value). */
    public static class Properties {
        /**
         * The first argument is the column's position. It must match the column order in
         * createTable, the bind index minus one in bindValues and the cursor step in readEntity,
         * so Id is 0, bound at 1 and read at offset + 0.
         */
        public final static DaoProperty Id = new DaoProperty(0, Long.class, "id", true, "_id");
        public final static DaoProperty EntityID = new DaoProperty(1, String.class, "entityID", false, "ENTITY_ID");
        public final static DaoProperty Name = new DaoProperty(2, String.class, "name", false, "NAME");
        public final static DaoProperty AvatarURL = new DaoProperty(3, String.class, "avatarURL", false, "AVATAR_URL");
        public final static DaoProperty CountryCode = new DaoProperty(4, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static DaoProperty DeviceCountry = new DaoProperty(5, String.class, "deviceCountry", false, "DEVICE_COUNTRY");
        public final static DaoProperty DateOfBirth = new DaoProperty(6, String.class, "dateOfBirth", false, "DATE_OF_BIRTH");
        public final static DaoProperty Gender = new DaoProperty(7, Integer.class, "gender", false, "GENDER");
        public final static DaoProperty AboutMe = new DaoProperty(8, String.class, "aboutMe", false, "ABOUT_ME");
        public final static DaoProperty Talent = new DaoProperty(9, String.class, "talent", false, "TALENT");
        public final static DaoProperty WelCome = new DaoProperty(10, String.class, "welCome", false, "WEL_COME");
        public final static DaoProperty Lang = new DaoProperty(11, String.class, "lang", false, "LANG");
    }

    /**
     * Unlike VideoHistoryInfoDao, neither constructor keeps the session, because User has no
     * relation that needs one.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER", so it can
        // run on every start without failing once the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL id gets a new id
        // that is never reused. Every other column allows NULL, matching the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"ENTITY_ID\" TEXT, \"NAME\" TEXT, \"AVATAR_URL\" TEXT, \"COUNTRY_CODE\" TEXT, \"DEVICE_COUNTRY\" TEXT, \"DATE_OF_BIRTH\" TEXT, \"GENDER\" INTEGER, \"ABOUT_ME\" TEXT, \"TALENT\" TEXT, \"WEL_COME\" TEXT, \"LANG\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Cached insert statements are reused between entities. Without clearing, a field that is
        // null here would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so the insert stores NULL and the AUTOINCREMENT key
            // assigns the row id that updateKeyAfterInsert later copies back.
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String avatarURL = entity.getAvatarURL();
        if (avatarURL != null) {
            stmt.bindString(4, avatarURL);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(5, countryCode);
        }
        String deviceCountry = entity.getDeviceCountry();
        if (deviceCountry != null) {
            stmt.bindString(6, deviceCountry);
        }
        String dateOfBirth = entity.getDateOfBirth();
        if (dateOfBirth != null) {
            stmt.bindString(7, dateOfBirth);
        }
        Integer gender = entity.getGender();
        if (gender != null) {
            // Gender is an Integer stored with bindLong into an INTEGER column, and readEntity
            // reads it back with getInt.
            stmt.bindLong(8, gender);
        }
        String aboutMe = entity.getAboutMe();
        if (aboutMe != null) {
            stmt.bindString(9, aboutMe);
        }
        String talent = entity.getTalent();
        if (talent != null) {
            stmt.bindString(10, talent);
        }
        String welCome = entity.getWelCome();
        if (welCome != null) {
            stmt.bindString(11, welCome);
        }
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(12, lang);
        }
    }

    /**
     * This overload serves statements that are plain Android SQLiteStatement objects rather than
     * greenDAO's DatabaseStatement wrapper. Its indexes must stay identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String entityID = entity.getEntityID();
        if (entityID != null) {
            stmt.bindString(2, entityID);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String avatarURL = entity.getAvatarURL();
        if (avatarURL != null) {
            stmt.bindString(4, avatarURL);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(5, countryCode);
        }
        String deviceCountry = entity.getDeviceCountry();
        if (deviceCountry != null) {
            stmt.bindString(6, deviceCountry);
        }
        String dateOfBirth = entity.getDateOfBirth();
        if (dateOfBirth != null) {
            stmt.bindString(7, dateOfBirth);
        }
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(8, gender);
        }
        String aboutMe = entity.getAboutMe();
        if (aboutMe != null) {
            stmt.bindString(9, aboutMe);
        }
        String talent = entity.getTalent();
        if (talent != null) {
            stmt.bindString(10, talent);
        }
        String welCome = entity.getWelCome();
        if (welCome != null) {
            stmt.bindString(11, welCome);
        }
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(12, lang);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin. It is 0 for a plain
        // query on USER and larger when the row follows other columns, so the key is always the
        // first of the twelve.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        // Builds the empty entity and fills it through the three-argument overload, so the column
        // mapping lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Each column is tested with isNull first, because getLong and getInt would turn NULL into
        // 0 and getString would hide nothing. This keeps absent values null in the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatarURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountryCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceCountry(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateOfBirth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGender(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAboutMe(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTalent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWelCome(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLang(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is the SQLite row id returned by the insert. For an INTEGER PRIMARY KEY table it
        // equals _id, so an inserted user with no id gets, for example, 42 set on the object and
        // 42 returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // True once an id exists, either loaded from the cursor or set by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
