package app.threading;

import android.os.Handler;
import android.os.Looper;

import app.thread.ActionRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;

import com.bumptech.glide.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.db.ValueProvider;

public abstract class MainThreads {

  public static final Lazy mainHandler = LazyKt.lazy(new ValueProvider(3));

  /* Runs the action at once when already on the main thread or when no main looper or handler exists; otherwise posts it. */
  public static void runOnMainThread(Function0 action) {
    Object o;
    Looper looper;
    try {
      o = Looper.getMainLooper();
    } catch (Throwable th) {
      o = e_2.y(th);
    }
    // If the main looper lookup fails, there is treated as no main looper, and the action runs
    // inline.
    if (o instanceof Failure) {
      o = null;
    }
    looper = (Looper) o;
    if (looper == null) {
      action.invoke();
      return;
    }
    try {
      o = Looper.myLooper();
    } catch (Throwable th) {
      o = e_2.y(th);
    }
    // A failed myLooper() lookup compares as null, so the action is posted rather than run inline.
    if (Intrinsics.areEqual((Looper) ((o instanceof Failure) ? null : o), looper)) {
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
