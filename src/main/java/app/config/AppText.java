/*
 * Wraps a text value with its label and an optional TextFormatter. format returns a new instance
 * with the arguments substituted, first through String.format and, when that rejects the pattern,
 * through a regex-based replacement, leaving the original unchanged. render and its aliases return
 * the value as HTML-parsed Spanned when a formatter is set, otherwise as the raw String.
 */
package app.config;

import android.text.Html;
import android.text.Spanned;

import java.util.Arrays;
import java.util.IllegalFormatException;

import app.text.TextFormatter;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AppText {
    public final TextFormatter formatter;
    public final String label;
    public final String value;

    public AppText(String label, String value, TextFormatter formatter) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.formatter = formatter;
    }

    public final AppText format(Object... arguments) {
        Intrinsics.checkNotNullParameter(arguments, "args");
        kotlin.text.Regex pattern = TextFormatting.placeholderPattern;
        Object[] args = Arrays.copyOf(arguments, arguments.length);
        String str = this.value;
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(args, "args");
        // With no arguments the value is copied untouched, so "50%% off" stays doubled; only a
        // successful String.format turns %% into %.
        if (args.length != 0) {
            try {
                Object[] formatArgs = Arrays.copyOf(args, args.length);
                // "Hello %s" with "world" gives "Hello world"; a mismatched pattern such as %d
                // with a string argument throws an IllegalFormatException and falls to the catch
                // below.
                str = String.format(str, Arrays.copyOf(formatArgs, formatArgs.length));
            } catch (IllegalFormatException e) {
                // "%%" is shielded as "\0" while the pattern substitutes the arguments, then restored as "%"
                String escaped = kotlin.text.StringsKt.replace(str, "%%", "\0", false);
                // Both mutable counters, starting at 0 and -1, are shared with MatchReplacer so
                // its state carries across successive matches.
                Ref.IntRef nextIndex = new Ref.IntRef();
                Ref.IntRef lastIndex = new Ref.IntRef();
                lastIndex.element = -1;
                str = kotlin.text.StringsKt.replace(TextFormatting.placeholderPattern.replace(escaped, (kotlin.jvm.functions.Function1) new MatchReplacer(nextIndex, lastIndex, args, 0)), "\0", "%", false);
            }
        }
        // label and formatter carry over unchanged into the result.
        AppText appText = new AppText(this.label, str, this.formatter);
        return appText;
    }

    @SuppressWarnings("unchecked")
    public final <T> T render() {
        TextFormatter formatter = this.formatter;
        String value = this.value;
        if (formatter != null) {
            Intrinsics.checkNotNullParameter(value, "value");
            // This two-argument fromHtml overload with FROM_HTML_MODE_COMPACT needs Android API 24
            // or later.
            Spanned fromHtml = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            return (T) fromHtml;
        }
        return (T) value;
    }

    /** The plain value, under the name the text callers read it by. */
    public final String getText() {
        return this.value;
    }

    /** The plain value, unrendered. */
    public final String getRaw() {
        return this.value;
    }

    /** Same as render(). */
    public final CharSequence toCharSequence() {
        // CharSequence fits both branches, since Spanned and String each implement it.
        return this.<CharSequence>render();
    }

    /** Same as render(). */
    public final CharSequence asCharSequence() {
        return this.<CharSequence>render();
    }

    /** Same as render(). */
    public final <T> T resolve() {
        return render();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppText)) {
            return false;
        }
        AppText appText = (AppText) obj;
        if (!Intrinsics.areEqual(this.label, appText.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, appText.value)) {
            return false;
        }
        // formatter is part of equality, so the same text with and without a formatter is unequal.
        if (!Intrinsics.areEqual(this.formatter, appText.formatter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = HashUtils.mixField(this.label.hashCode() * 31, this.value, 31);
        TextFormatter formatter = this.formatter;
        return hash + (formatter == null ? 0 : formatter.hashCode());
    }

    @Override
    public String toString() {
        String label = this.label;
        String value = this.value;
        TextFormatter formatter = this.formatter;
        return "AppText(label=" + label + ", value=" + value + ", formatter=" + formatter + ")";
    }
}
