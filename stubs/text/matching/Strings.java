// Stand-in: a minified alias of Kotlin's text helpers (kotlin.text.StringsKt), handing on to them.
package text.matching;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** CharSequence.isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.lastIndexOf(char) with the defaults of the masked parameters (startIndex, ignoreCase). */
    public static int lastIndexOfDefault(CharSequence text, char c, int startIndex, int mask) {
        int from = (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex;
        return StringsKt.lastIndexOf(text, c, from, false);
    }

    /** String.padStart(length, '0'). */
    public static String pad(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
