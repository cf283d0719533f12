// Stand-in: a minified alias of kotlin.text.Charsets (UTF-8).
package text.matching;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private CharsetDefaults() {
    }
}
