/*
 * Wraps a SQLCipher SQLiteStatement as a Statement. Each method named with a trailing 2 calls the
 * statement method of the same name without the 2, and close and getStatement also pass straight
 * through.
 */
package database;

import net.sqlcipher.database.SQLiteStatement;

public final class SqlCipherStatement implements Statement {

    public final SQLiteStatement statement;

    public SqlCipherStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void execute2() {
        statement.execute();
    }

    @Override
    public void bindString2(int index, String value) {
        // Bind indexes are 1-based, as in SQLite; the value stays bound until clearBindings2 or
        // rebinding.
        statement.bindString(index, value);
    }

    @Override
    public void bindLong2(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public long simpleQueryForLong2() {
        // Returns the first column of the first result row and throws if the query yields no rows.
        return statement.simpleQueryForLong();
    }

    @Override
    public long executeInsert2() {
        // Returns the row ID of the inserted row, or -1 when the insert fails.
        return statement.executeInsert();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void clearBindings2() {
        statement.clearBindings();
    }

    @Override
    public Object getStatement() {
        return statement;
    }
}
