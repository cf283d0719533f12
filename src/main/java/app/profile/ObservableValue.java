/*
 * Keeps one value in a volatile field and its observers in a copy-on-write list: setValue notifies
 * them in order, observe adds one and calls it at once, and removeObserver or the returned handle
 * takes it out.
 */
package app.profile;

import app.dispatch.DispatchFunction;

import app.observable.SubscriptionHandle;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * An observable value holder (the app's state flow): it starts with the given value, and setValue
 * replaces it. Observers get the current value when they subscribe and each later value that
 * differs from the one before, on the thread that sets it.
 */
public final class ObservableValue {
    private volatile Object value;
    private final CopyOnWriteArrayList<Function1> observers = new CopyOnWriteArrayList<>();

    public ObservableValue(Object initialValue) {
        this.value = initialValue;
    }

    public final Object get() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object currentValue() {
        return this.value;
    }

    public final void setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        // The new value is stored even when equal, so an equal but distinct instance still
        // replaces the old one; with value 3, setValue(3) notifies nobody and setValue(4) calls
        // each observer with 4.
        if (Objects.equals(oldValue, newValue)) {
            return;
        }
        // Iterates a snapshot, so observers added or removed during notification take effect from
        // the next setValue.
        for (Function1 observer : this.observers) {
            observer.invoke(newValue);
        }
    }

    /** Subscribes the observer and calls it with the current value; the handle unsubscribes it. */
    public final SubscriptionHandle observe(Function1 observer) {
        this.observers.add(observer);
        observer.invoke(this.value);
        return new SubscriptionHandle(new DispatchFunction(this, 1, observer));
    }

    public final void removeObserver(Function1 observer) {
        // Removes the first matching entry only; an observer added twice stays subscribed once.
        this.observers.remove(observer);
    }
}
