/*
 * Turns a config colour string into an Android colour int and never throws. Null, blank or
 * unreadable input gives black. An eight-digit hex value first has its alpha pair moved to the
 * front.
 */
package app.util;

import android.graphics.Color;

/** Parses the colour strings of the app config ("#RRGGBB", "#RRGGBBAA" or a colour name). */
public final class ColorParser {
    /** Colour used when the config holds no colour or one Android cannot read. */
    public static final int FALLBACK = Color.BLACK;

    private ColorParser() {
    }

    public static int parse(String value) {
        if (value == null) {
            return FALLBACK;
        }
        String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return FALLBACK;
        }
        // For example, "#11223344" becomes "#44112233". "#RRGGBB" has length 7 and passes through
        // unchanged.
        if (trimmed.length() == 9 && trimmed.charAt(0) == '#') {
            // The config writes eight digits as #RRGGBBAA; Android reads #AARRGGBB.
            trimmed = "#" + trimmed.substring(7) + trimmed.substring(1, 7);
        }
        try {
            // parseColor throws IllegalArgumentException for unknown names or bad hex; the catch
            // turns that into the fallback.
            return Color.parseColor(trimmed);
        } catch (IllegalArgumentException e) {
            return FALLBACK;
        }
    }
}
