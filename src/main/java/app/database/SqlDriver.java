/*
 * Entry point that opens a named database connection.
 */
package app.database;

public interface SqlDriver {
    SqlConnection open(String name);
}
