/*
 * Exposes a HostActivity as fragment-host callbacks. View lookup, the view-model store, the
 * lifecycle and the host manager are each read straight from the activity on every call.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.host.HostActivity;
import app.host.HostManager;
import app.state.HostManagerOwner;

/**
 * Host callbacks backed by a {@link HostActivity}.
 */
public final class ActivityHostAdapter extends FragmentContainer implements ViewModelStoreOwner, LifecycleOwner, HostManagerOwner, HostDetachListener {

    public final HostActivity host;
    public final HostLifecycleRegistry lifecycleRegistry;
    public final HostActivity viewModelOwner;
    public final HostActivity savedStateOwner;
    public final Handler handler;

    public ActivityHostAdapter(HostActivity host) {
        this.host = host;
        // The no-argument Handler binds to the constructing thread's Looper, so the adapter must
        // be created on a thread that has one.
        handler=new Handler();
        lifecycleRegistry=new HostLifecycleRegistry();
        viewModelOwner=host;
        savedStateOwner=host;
    }


    @Override
    public final HostManager getHostManager() {
        return (HostManager) host.managerController.manager;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return host.getViewModelStore();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns the activity's fragment lifecycle registry, not the lifecycleRegistry field
        // created in the constructor.
        return host.fragmentLifecycleRegistry;
    }

    @Override
    public final View onFindViewById(int viewId) {
        return host.findViewById(viewId);
    }

    @Override
    public final boolean onHasView() {
        Window w = host.getWindow();
        // peekDecorView does not create the decor view, so this reports false until the window has
        // built it.
        return w != null && w.peekDecorView() != null;
    }

    @Override
    public final void onDetach() {
    }
}
