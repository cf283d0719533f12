package app.db;

import app.function.Closeable2;
import app.profile.MultiHolder;

/**
 * Holds the arguments that {@link BindingCursorFactory} binds to each query.
 */
public final class BindingSource implements Closeable2 {

    /**
     * BindingCursorFactory reads value as CursorWindowData for every new cursor.
     */
    public final MultiHolder source;

    public BindingSource(MultiHolder source) {
        this.source = source;
    }
}
