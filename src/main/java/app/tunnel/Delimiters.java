package app.tunnel;

import text.matching.TextPattern;

public abstract class Delimiters {
    /**
     * The single-character "#" pattern passed with the payload text when the SSH pipeline is
     * built.
     */
    public static final TextPattern DELIMITER = new TextPattern("#");
}
