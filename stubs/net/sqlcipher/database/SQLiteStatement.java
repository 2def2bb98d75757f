// Stands in for SQLCipher's net.sqlcipher.database.SQLiteStatement (SQLCipher is not served):
// every called member hands on to android.database.sqlite.SQLiteStatement.
package net.sqlcipher.database;

/**
 * Each call runs unchanged on the wrapped platform statement, so bound values reach plain,
 * unencrypted SQLite.
 */
public class SQLiteStatement {

    public final android.database.sqlite.SQLiteStatement delegate;

    public SQLiteStatement(android.database.sqlite.SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void execute() {
        delegate.execute();
    }

    public long executeInsert() {
        return delegate.executeInsert();
    }

    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void clearBindings() {
        delegate.clearBindings();
    }

    public void close() {
        delegate.close();
    }
}
