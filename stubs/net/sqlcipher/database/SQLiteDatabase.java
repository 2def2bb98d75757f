// Stands in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (SQLCipher is not served): no
// encryption; every called member hands on to android.database.sqlite.SQLiteDatabase.
package net.sqlcipher.database;

import android.database.Cursor;
import android.database.SQLException;

/**
 * Wraps a platform database the caller supplies, with no key. compileStatement wraps each platform
 * statement so callers keep SQLCipher's types.
 */
public class SQLiteDatabase {

    public final android.database.sqlite.SQLiteDatabase delegate;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    public void execSQL(String sql) throws SQLException {
        delegate.execSQL(sql);
    }

    public SQLiteStatement compileStatement(String sql) throws SQLException {
        return new SQLiteStatement(delegate.compileStatement(sql));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return delegate.rawQuery(sql, selectionArgs);
    }
}
