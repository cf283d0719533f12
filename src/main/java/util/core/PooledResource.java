/*
 * Wraps a ManagedResource in a pooled holder that can be locked. Getters forward to the delegate.
 * recycle() frees the delegate and returns the holder to the shared pool, but while the holder is
 * locked the recycle waits until unlock(). Each state change first runs the tracker's verify().
 */
package util.core;

import common.Container;

import factories.IndexedFactory;

import pool.ObjectPools;
import pool.PoolEntry;
import pool.StateChecker;

public final class PooledResource implements ManagedResource, PoolEntry {

  public static final Container POOL = ObjectPools.newPool(20, new IndexedFactory(20));

  public final StateChecker tracker = new StateChecker();

  public ManagedResource delegate;
  public boolean locked;
  public boolean pendingRecycle;

  public final synchronized void unlock() {
    this.tracker.verify();
    if (!this.locked) {
      // Unlocking twice throws.
      throw new IllegalStateException("Already unlocked");
    }
    this.locked = false;
    if (this.pendingRecycle) {
      recycle();
    }
  }

  @Override
  public final StateChecker getTracker() {
    return this.tracker;
  }

  @Override
  public final int getSize() {
    // Forwards to the delegate, which is null after recycling, so calls then throw.
    return this.delegate.getSize();
  }

  @Override
  public final Class getResourceClass() {
    return this.delegate.getResourceClass();
  }

  /* While locked, recycling is deferred until unlock(). */
  @Override
  public final synchronized void recycle() {
    this.tracker.verify();
    this.pendingRecycle = true;
    if (!this.locked) {
      this.delegate.recycle();
      this.delegate = null;
      // Cleared before the instance goes back to the pool, so its next user's unlock() does not
      // recycle it again.
      this.pendingRecycle = false;
      POOL.release(this);
    }
  }

  @Override
  public final Object get() {
    return this.delegate.get();
  }
}
