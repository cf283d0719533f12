/*
 * Pairs an active flag, true from construction, with the function that ends the subscription; the
 * flag lets a holder skip ending it a second time.
 */
package app.observable;

/**
 * Handle of one subscription: active is true while it lasts, unsubscribe is the function that
 * ends it. A holder ends it once: clear active, then invoke unsubscribe.
 */
public final class SubscriptionHandle {
    public boolean active;
    public final Object unsubscribe;

    public SubscriptionHandle(Object unsubscribe) {
        this.unsubscribe = unsubscribe;
        this.active = true;
    }
}
