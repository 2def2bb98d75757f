/*
 * A backend-neutral compiled SQL statement, with getStatement returning the wrapped native object.
 */
package database;

public interface Statement{

    void execute2();

    void close();

    void bindString2(int index, String value);

    void bindLong2(int index, long value);

    long executeInsert2();

    void clearBindings2();

    long simpleQueryForLong2();

    Object getStatement();
}
