/*
 * Adds nothing to app.uistate.UiState but two constructors that pass straight to the parent: the
 * empty one keeps the parent's defaults, and the other sets the three lists.
 */
package app.state;

import java.util.List;

/**
 * The chooser's screen state as CategoryViewModel and the category views build and read it; the
 * main screen reads the same object as {@link app.uistate.UiState}, which holds the lists.
 */
public final class UiState extends app.uistate.UiState {
    public UiState() {
        super();
    }

    public UiState(List categories, List configs, List items) {
        super(categories, configs, items);
    }
}
