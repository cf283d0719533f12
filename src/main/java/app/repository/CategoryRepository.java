package app.repository;

import app.model.Category;

import java.util.List;

/** The server-profile categories ({@link app.model.Category}). */
public interface CategoryRepository {
    /** With cached true the stored list is used while no update is pending. */
    List<Category> getCategories(boolean cached);

    /** Marks the stored list stale, so the next read asks the backend. */
    void setUpdatePending(boolean pending);
}
