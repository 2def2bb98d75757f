/*
 * Abstracts the database calls the code needs so the framework SQLite and SQLCipher adapters can
 * be swapped, with getDatabase exposing the wrapped native object.
 */
package database;

import android.database.Cursor;
import android.database.SQLException;

public interface Database {

    Object getDatabase();

    void execSql(String sql) throws SQLException;

    Statement compileStatement(String sql);

    Cursor rawQuery(String sql, String[] selectionArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean isDbLockedByCurrentThread();
}
