/*
 * Closable connection that prepares SQL text as statements.
 */
package app.database;

public interface SqlConnection extends AutoCloseable {
    SqlStatement prepare(String sql);
}
