/*
 * Adapts a SQLCipher SQLiteDatabase to the Database interface by forwarding every call unchanged
 * to the wrapped instance. Statements it compiles come back wrapped in SqlCipherStatement, so
 * callers see only the Statement interface.
 */
package database;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public final class SqlCipherDatabase implements Database {

    /**
     * Transaction calls go straight here, so begin, setTransactionSuccessful and end keep
     * SQLCipher's pairing rules.
     */
    public final SQLiteDatabase database;

    public SqlCipherDatabase(SQLiteDatabase database) {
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
        // Each call compiles a new native statement, which the returned wrapper owns and closes in
        // its close().
        return new SqlCipherStatement(database.compileStatement(sql));
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }
}
