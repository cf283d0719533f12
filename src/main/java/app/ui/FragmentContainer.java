package app.ui;

import android.view.View;

/**
 * R8 merge target (not Play Services): the fragment container base (find a view by id, whether
 * there is a view) with the app's JSON field reader moved into it.
 */
public abstract class FragmentContainer {

    /** The container's view with this id, or null. */
    public abstract View v(int viewId);

    /** Whether the container has a view. */
    public abstract boolean w();
}
