/*
 * Lets subclasses override short forms of the view callbacks. The framework's three-argument
 * onCreateView and two-argument onViewCreated are final and forward to the short forms, dropping
 * the saved-state bundle. A subclass therefore cannot get saved state through these hooks.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Base of the app's dialog fragments. Subclasses build their view in the two-argument
 * onCreateView and wire it in the one-argument onViewCreated; the real Fragment callbacks hand on
 * to them. The view models are shared with the hosting activity.
 */
public abstract class ActivityContext extends Fragment {

    public ActivityContext() {
        super();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The default returns null, so a subclass that does not override this gets a fragment with
        // no view.
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The framework's onViewCreated runs first, then the subclass hook.
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** The owner whose view models this fragment shares: the hosting activity. */
    public ViewModelStoreOwner getStoreOwner() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        return requireActivity();
    }
}
