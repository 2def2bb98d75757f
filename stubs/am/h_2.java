// Stands in for greenDAO's QueryBuilder under its shortened name: g = where, b = build (then
// c = list), c = buildCount (then b = count). It is a QueryBuilder.
package am;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.CountQuery;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class h_2<T> extends QueryBuilder<T> {

    public h_2(AbstractDao<T, ?> dao) {
        super(dao);
    }

    public h_2<T> g(WhereCondition cond, WhereCondition... more) {
        where(cond, more);
        return this;
    }

    public Built<T> b() {
        return new Built<>(build());
    }

    public Counted c() {
        return new Counted(buildCount());
    }

    /** Query under its shortened use: c = list. */
    public static final class Built<T> {
        public final Query<T> query;

        Built(Query<T> query) {
            this.query = query;
        }

        public List<T> c() {
            return query.list();
        }
    }

    /** CountQuery under its shortened use: b = count. */
    public static final class Counted {
        public final CountQuery<?> query;

        Counted(CountQuery<?> query) {
            this.query = query;
        }

        public long b() {
            return query.count();
        }
    }
}
