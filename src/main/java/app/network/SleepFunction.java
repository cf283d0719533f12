/*
 * Wraps Thread.sleep as a one-argument Kotlin function reference that takes a count of
 * milliseconds. It is shared through the single SLEEP instance.
 */
package app.network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SleepFunction extends FunctionReferenceImpl implements Function1 {
    public static final SleepFunction SLEEP = new SleepFunction(1, Thread.class, "sleep", "sleep(J)V", 0);

    @Override
    public final Object invoke(Object obj) {
        try {
            // A non-Number argument throws ClassCastException, and a negative count makes
            // Thread.sleep throw IllegalArgumentException. Both leave unchanged through
            // sneakyThrow, as InterruptedException does.
            Thread.sleep(((Number) obj).longValue());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SleepFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows a checked exception such as InterruptedException without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
