/*
 * Runs patterns through AppText.format and compares the resulting value. The two tests cover the
 * String.format path and the placeholder fallback.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Text formatting: String.format first, the app's own placeholder pass when it refuses. */
public class AppTextTest {

    private static String format(String pattern, Object... args) {
        return new AppText("LABEL", pattern, null).format(args).value;
    }

    @Test
    public void formatsLikeStringFormatAndKeepsAPatternWithoutArguments() {
        assertEquals("3 items", format("%d items", 3));
        // With no arguments the pattern comes back as written, so "%%" stays doubled. In the
        // fallback below, "50%%" becomes "50%".
        assertEquals("100%% done", format("100%% done"));
    }

    @Test
    public void refusedPatternFallsBackToPlaceholderReplacement() {
        // "%q" makes String.format throw; indexed and relative specifiers keep their meaning and an
        // argument past the end renders empty
        assertEquals("a b b ", format("%s %2$s %s %q", "a", "b"));
        // "%<s" repeats the previous argument, "a".
        assertEquals("50% of a, again a ", format("50%% of %s, again %<s %q", "a"));
    }
}
