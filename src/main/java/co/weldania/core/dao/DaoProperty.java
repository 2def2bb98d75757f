package co.weldania.core.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * greenDAO's Property as the app's DAOs declare it; callers use the shortened a(value) for
 * eq(value).
 */
public class DaoProperty extends Property {

    public DaoProperty(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    public WhereCondition a(Object value) {
        return eq(value);
    }
}
