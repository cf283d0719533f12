/*
 * Ties a registry to its lifecycle owner exactly once. attach checks that the owner is still
 * INITIALIZED and not yet attached, calls the registry's onAttach, and then registers a
 * RestarterObserver that flips started on ON_START and ON_STOP.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.dashboard.StartupTask;

import common.TaggedObject;

import java.util.LinkedHashMap;

import registry.RegistryOwner;

public final class SavedStateRestarter {
    public final RegistryOwner owner;
    public final StartupTask registry;
    public boolean started;
    public boolean restored;
    public boolean attached;
    public Bundle savedState;
    public final TaggedObject pendingOps;
    public final LinkedHashMap values;

    public SavedStateRestarter(RegistryOwner owner, StartupTask registry) {
        this.owner = owner;
        this.registry = registry;
        this.pendingOps = new TaggedObject(2);
        this.values = new LinkedHashMap();
        // started begins true and changes only after attach has registered the observer and the
        // owner reaches ON_STOP.
        this.started = true;
    }

    public final void attach() {
        if (this.owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.onAttach();
        this.owner.getLifecycle().addObserver(new RestarterObserver(this));
        // Set only after both checks and the observer registration succeed, so a throw above
        // leaves attached false.
        this.attached = true;
    }
}
