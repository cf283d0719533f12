package com.google.android.gms.internal.measurement;

/**
 * Handle of one subscription (not Play Services): k is true while it is active, l is the function
 * that ends it. A holder ends it once: clear k, then invoke l.
 */
public final class p4_2 {
    public boolean k;
    public final Object l;

    public p4_2(Object unsubscribe) {
        this.l = unsubscribe;
        this.k = true;
    }
}
