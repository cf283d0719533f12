/*
 * Declares the contract for loading the label-to-text catalogue and flagging it stale. reload and
 * refresh call getTexts and ignore the returned map, so their whole effect comes from getTexts
 * handing the texts on.
 */
package app.repository;

import java.util.Map;

/** The app's text catalogue as served by the backend (label to text). */
public interface TextRepository {
    /**
     * Loads the texts (from the cache when cached is true and no update is pending, else from the
     * backend) and hands them to the app's text catalogue.
     */
    Map getTexts(boolean cached);

    /** Marks the stored texts stale, so the next read asks the backend. */
    void setUpdatePending(boolean pending);

    /**
     * Reloads the texts, from the cache when cached is true, else from the backend (the screens'
     * "reload" step after an APP_TEXT_UPDATE); same as {@link #getTexts}.
     */
    default void reload(boolean cached) {
        getTexts(cached);
    }

    /** Reloads the texts from the backend. */
    default void refresh() {
        // Same as reload(false).
        getTexts(false);
    }
}
