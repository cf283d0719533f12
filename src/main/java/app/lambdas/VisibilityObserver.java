/*
 * Tracks whether a lifecycle owner is in the started state. Once the shared singleton is added as
 * an observer, it sets visibleState to true on start and back to false on stop, and visibleState
 * reads false before any start.
 */
package app.lambdas;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.profile.ObservableValue;

public final class VisibilityObserver implements DefaultLifecycleObserver
{
    public static final VisibilityObserver INSTANCE;

    public static final ObservableValue visibleState;

    static {
        INSTANCE = new VisibilityObserver();
        visibleState = new ObservableValue(Boolean.FALSE);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner)
    {
        visibleState.setValue(true);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner)
    {
        visibleState.setValue(false);
    }
}
