/*
 * Each formatter is just a name; toString prints it, giving TextFormatter(html) for the shared
 * HTML instance.
 */
package app.text;

/**
 * Marks a catalogue text whose value is HTML: AppText.render() passes such a value through
 * Html.fromHtml, and leaves a text without a formatter as it is.
 */
public final class TextFormatter {
    /** The formatter for texts whose value holds HTML markup. */
    public static final TextFormatter HTML = new TextFormatter("html");

    public final String name;

    /**
     * No equals is defined, so two formatters with the same name are still different objects;
     * compare against HTML by identity.
     */
    public TextFormatter(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextFormatter(" + this.name + ")";
    }
}
