/*
 * Adapts Android's framework SQLiteDatabase to the Database interface, forwarding each call
 * unchanged except compileStatement. Compiled statements go to SimplePool instead of a direct
 * wrapper, unlike the SQLCipher adapter.
 */
package database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import pool.SimplePool;

public final class SqliteDatabase implements Database{

    /**
     * Wrapped directly; nested transactions and locking follow the framework SQLiteDatabase's own
     * rules.
     */
    public final SQLiteDatabase database;

    public SqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Object getDatabase() {
        return database;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void execSql(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public Statement compileStatement(String sql) {
        // The framework statement is handed to SimplePool with the argument 6, and SimplePool must
        // implement Statement for this return type to compile.
        return new SimplePool(database.compileStatement(sql), 6);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }
}
