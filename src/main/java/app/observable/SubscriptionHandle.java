package app.observable;

/**
 * Handle of one subscription (not Play Services): k is true while it is active, l is the function
 * that ends it. A holder ends it once: clear k, then invoke l.
 */
public final class SubscriptionHandle {
    public boolean k;
    public final Object l;

    public SubscriptionHandle(Object unsubscribe) {
        this.l = unsubscribe;
        this.k = true;
    }
}
