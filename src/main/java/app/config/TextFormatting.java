/*
 * Holds one compiled pattern that matches a whole specifier: optional index or '<', flags, width,
 * precision, optional t or T, then the conversion letter.
 */
package app.config;

import kotlin.text.Regex;

/**
 * The format-specifier pattern of AppText.format's fallback pass: "%s", "%2$d", "%<s", "%.2f",
 * "%n", "%%" and the like.
 */
public final class TextFormatting {
    public static final Regex placeholderPattern = new Regex("%(\\d+\\$|<)?[-#+ 0,(]*\\d*(\\.\\d+)?[tT]?[a-zA-Z%]");

    private TextFormatting() {
    }
}
