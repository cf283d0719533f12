/*
 * Lets callers run a Function0 on the Android main thread. The action runs inline when the caller
 * is already on the main looper or when the main looper cannot be obtained; otherwise it is posted
 * through one shared handler that is created lazily. Each Looper call is wrapped, so an error it
 * throws counts as no looper.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import app.thread.ActionRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.db.ValueProvider;

public abstract class MainThreads {

  /**
   * Built on first access. runOnMainThread treats a null value as no handler and runs the action
   * inline.
   */
  public static final Lazy mainHandler = LazyKt.lazy(new ValueProvider(3));

  /* Runs the action at once when already on the main thread or when no main looper or handler exists; otherwise posts it. */
  public static void runOnMainThread(Function0 action) {
    Object result;
    Looper looper;
    try {
      result = Looper.getMainLooper();
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    if (result instanceof Failure) {
      result = null;
    }
    looper = (Looper) result;
    if (looper == null) {
      action.invoke();
      return;
    }
    try {
      result = Looper.myLooper();
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // A failure from myLooper() compares as null, which never equals the non-null main looper, so
    // the action is posted.
    if (Intrinsics.areEqual((result instanceof Failure) ? null : result, looper)) {
      action.invoke();
      return;
    }
    Handler handler = (Handler) mainHandler.getValue();
    if (handler != null) {
      handler.post(new ActionRunnable(2, action));
    } else {
      action.invoke();
    }
  }
}
