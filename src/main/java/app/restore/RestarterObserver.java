/*
 * Keeps the restarter's started flag in step with its owner's lifecycle, setting it true on
 * ON_START and false on ON_STOP.
 */
package app.restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RestarterObserver implements LifecycleEventObserver {
    /**
     * The restarter whose started flag this observer writes.
     */
    public final SavedStateRestarter restarter;

    public RestarterObserver(SavedStateRestarter restarter) {
        this.restarter = restarter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, ON_DESTROY included, leaves the flag unchanged.
        if (event == Lifecycle.Event.ON_START) {
            restarter.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            restarter.started = false;
        }
    }
}
