/*
 * Closable statement with parameter binding, row stepping and typed column reads; bindLong takes
 * its value before its index, the other binds the reverse.
 */
package app.database;

public interface SqlStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindLong(long value, int index);

    void bindNull(int index);

    String getString(int column);

    long getLong(int column);

    byte[] getBlob(int column);

    void bindString(int index, String value);

    void reset();

    boolean isNull(int column);

    boolean step();

    int getColumnCount();

    String getColumnName(int column);
}
