// Stand-in: a minified alias of Kotlin's String.replace(oldValue, newValue, ignoreCase) (kotlin.text.StringsKt), handing on to it.
package xc;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    /** Every occurrence of oldValue in the text replaced by newValue. */
    public static String w(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
