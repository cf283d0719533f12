/*
 * Lists the seven value kinds an AppConfigKey can declare.
 */
package app.config;

public enum ConfigKind {
    Boolean,
    Integer,
    String,
    Color,
    Html,
    Image,
    Select
}
