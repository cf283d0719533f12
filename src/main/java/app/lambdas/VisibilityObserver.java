package app.lambdas;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.profile.BooleanFlag;

/**
 * Shared singleton. Every lifecycle it observes writes the same static flag.
 */
public final class VisibilityObserver implements DefaultLifecycleObserver
{
    public static final VisibilityObserver INSTANCE;

    public static final BooleanFlag visibleState;

    static {
        INSTANCE = new VisibilityObserver();
        // Starts false and holds true from onStart until onStop.
        visibleState = new BooleanFlag(Boolean.FALSE);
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
