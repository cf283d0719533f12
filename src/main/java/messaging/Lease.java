/*
 * Runs its handle once when released, either directly or through try-with-resources; later release
 * or close calls do nothing because open is cleared before the handle runs.
 */
package messaging;

import app.dispatch.DispatchFunction;

public final class Lease implements AutoCloseable {
    public final DispatchFunction handle;
    public boolean open;

    public Lease(DispatchFunction handle) {
        this.handle = handle;
        this.open = true;
    }

    public final void release() {
        if (!this.open) {
            return;
        }
        this.open = false;
        this.handle.invoke();
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        release();
    }
}
