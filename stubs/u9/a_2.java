package u9;

import database.Statement;

/**
 * Stands in for greenDAO's DatabaseStatement under its shortened name, with the members the app's
 * merged SimplePool implements: c execute, e the raw statement, f executeInsert, g
 * simpleQueryForLong, h bindString, i bindLong, k clearBindings. It is the app's database.Statement,
 * whose members hand on to these.
 */
public interface a_2 extends Statement {

    void c();

    void close();

    Object e();

    long f();

    long g();

    void h(int index, String value);

    void i(int index, long value);

    void k();

    @Override
    default void execute2() {
        c();
    }

    @Override
    default void bindString2(int index, String value) {
        h(index, value);
    }

    @Override
    default void bindLong2(int index, long value) {
        i(index, value);
    }

    @Override
    default long executeInsert2() {
        return f();
    }

    @Override
    default void clearBindings2() {
        k();
    }

    @Override
    default long simpleQueryForLong2() {
        return g();
    }

    @Override
    default Object getStatement() {
        return e();
    }
}
