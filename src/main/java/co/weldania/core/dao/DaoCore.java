package co.weldania.core.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * Static access to the local chat store (threads, messages, users, call history): opens the
 * database once at app start and offers the create/update/fetch helpers the app uses.
 */
public final class DaoCore {

    public static final String DB_NAME = "weldania-db";

    public static DaoSession daoSession;

    private DaoCore() {
    }

    public static synchronized void init(Context context) {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    /** A new, not yet stored entity of the class. */
    public static <T> T getEntityForClass(Class<T> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(c.getName(), e);
        }
    }

    /** Inserts the entity; its id is set from the new row. */
    @SuppressWarnings("unchecked")
    public static <T> T createEntity(T entity) {
        if (entity == null) {
            return null;
        }
        ((AbstractDao<T, ?>) daoSession.getDao(entity.getClass())).insert(entity);
        return entity;
    }

    /** Writes the entity's current values to its row. */
    @SuppressWarnings("unchecked")
    public static <T> T updateEntity(T entity) {
        if (entity == null) {
            return null;
        }
        ((AbstractDao<T, ?>) daoSession.getDao(entity.getClass())).update(entity);
        return entity;
    }

    /** The first stored entity whose property equals value, or null. */
    public static <T> T fetchEntityWithProperty(Class<T> c, Property property, Object value) {
        java.util.List<T> list = daoSession.queryBuilder(c).where(property.eq(value)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
