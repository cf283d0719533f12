/*
 * Immutable snapshot of the config chooser's three lists, with equality, hashing and text built
 * from those lists. The constructors reject null lists, and the no-argument form starts every list
 * empty, so readers never need a null check. cdns is not a separate copy; it is the items list
 * under a second name.
 */
package app.uistate;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the config chooser shows: the categories, the server profiles (as display items) and the
 * CDN URLs ({@link #items}; {@link #cdns} is the same list, as the main screen counts it).
 * CategoryViewModel publishes it as {@link app.state.UiState}.
 */
public class UiState {
    public final List categories;
    public final List configs;
    public final List items;
    public final List cdns;

    public UiState() {
        this(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    public UiState(List categories, List configs, List items) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(configs, "configs");
        Intrinsics.checkNotNullParameter(items, "items");
        this.categories = categories;
        this.configs = configs;
        this.items = items;
        // cdns and items are always one reference, so a change to either list shows through both.
        this.cdns = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState state = (UiState) other;
        // cdns is left out because it always equals items, so comparing items already covers it.
        return categories.equals(state.categories) && configs.equals(state.configs) && items.equals(state.items);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme across the three lists that equals compares, so equal
        // states always hash alike.
        return (categories.hashCode() * 31 + configs.hashCode()) * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        return "UiState(categories=" + categories + ", configs=" + configs + ", items=" + items + ")";
    }
}
