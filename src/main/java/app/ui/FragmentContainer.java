package app.ui;

import android.view.View;

/**
 * The fragment container base: finds a view by id and tells whether there is a view.
 */
public abstract class FragmentContainer {

    /** The container's view with this id, or null. */
    public abstract View onFindViewById(int viewId);

    /** Whether the container has a view. */
    public abstract boolean onHasView();
}
