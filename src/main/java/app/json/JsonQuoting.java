/*
 * Writes a string into a caller's StringBuilder as a JSON string literal, in place and without
 * returning anything.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

/** JSON string literals: the value in double quotes with quote, backslash and control characters escaped. */
public final class JsonQuoting {
    private JsonQuoting() {
    }

    public static void appendQuoted(String value, StringBuilder builder) {
        // A null value throws here, before the opening quote is appended, so the builder is left
        // unchanged.
        Intrinsics.checkNotNullParameter(value, "value");
        builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': builder.append("\\\""); break;
                case '\\': builder.append("\\\\"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
