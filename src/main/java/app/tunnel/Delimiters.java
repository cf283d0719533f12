/*
 * Holds a regex matching a literal '#', passed with the payload text to TextTemplate in
 * TunnelTask.
 */
package app.tunnel;

import kotlin.text.Regex;

public abstract class Delimiters {
    public static final Regex DELIMITER = new Regex("#");
}
