package app.config;

import kotlin.text.Regex;

/**
 * The explicit argument index of a format specifier ("%2$s" gives "2" as its group), read by
 * MatchReplacer kind 0.
 */
public final class Patterns {
    public static final Regex placeholder = new Regex("(\\d+)\\$");

    private Patterns() {
    }
}
