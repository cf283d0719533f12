/*
 * Builds a label-to-text map once from the given list. find gives a plain lookup, while get always
 * returns a text by making one from the key on a miss.
 */
package app.config;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text catalogue: label-indexed texts in the order the list gives. A lookup by key falls back
 * to the key's own text when the catalogue has no entry for its label.
 */
public final class TextCatalog {
    public final LinkedHashMap<String, AppText> byLabel;

    public TextCatalog(List<AppText> texts) {
        Intrinsics.checkNotNullParameter(texts, "texts");
        // A capacity of twice the list size keeps the map under its 0.75 load factor while it
        // fills, so it never resizes; for example, 100 texts give a capacity of 200.
        LinkedHashMap<String, AppText> map = new LinkedHashMap<>(Math.max(16, texts.size() * 2));
        for (AppText text : texts) {
            // A later entry with the same label replaces the earlier one.
            map.put(text.label, text);
        }
        this.byLabel = map;
    }

    /** The catalogue's text for the label, or null when it has none. */
    public final AppText find(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        return this.byLabel.get(label);
    }

    /** The catalogue's text for the key's label, or the key's fallback text. */
    public final AppText get(AppTextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        AppText text = this.byLabel.get(key.label);
        // A miss builds a fresh AppText from the key's label and fallback on every call, with a
        // null third argument; nothing is added to the map.
        return text != null ? text : new AppText(key.label, key.fallback, null);
    }

    public final int size() {
        return this.byLabel.size();
    }

    @Override
    public String toString() {
        return "TextCatalog(size=" + this.byLabel.size() + ")";
    }
}
