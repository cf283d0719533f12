/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each emitted
 * value straight to the function and drops its result. The kind field picks a switch branch in
 * every method, but checked case by case all branches do the same thing. Adapters therefore differ
 * only by their function. equals and hashCode both depend on that function alone, which keeps them
 * consistent. An adapter matches any Observer that is also a FunctionAdapter over an equal
 * function.
 */
package app.ui3;

/**
 * Observer that forwards every value to a function and compares by that function.
 */
public final class ObserverAdapter implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Any int is accepted. Values outside 0 to 6 reach the default branches, which act the same as
     * the numbered ones.
     */
    public final int kind;
    /**
     * The wrapped callback. It receives every value and is also the identity used by equals and
     * hashCode.
     */
    public final kotlin.jvm.functions.Function1 function;

    public ObserverAdapter(kotlin.jvm.functions.Function1 function, int kind){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Exposes the wrapped function so another FunctionAdapter's equals can compare against it.
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final void onChanged(final Object obj) {
        // The result of invoke is discarded because onChanged returns void. An exception thrown by
        // the function propagates to whatever dispatched the value.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;

            case 1:
                this.function.invoke(obj);
                return;

            case 2:
                this.function.invoke(obj);
                return;

            case 3:
                this.function.invoke(obj);
                return;

            case 4:
                this.function.invoke(obj);
                return;

            case 5:
                this.function.invoke(obj);
                return;

            case 6:
                this.function.invoke(obj);
                return;

            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        switch (this.kind) {
            case 0:
                // Example: adapters with kinds 0 and 4 around the same function are equal both
                // ways, since each compares the other's delegate with its own function. An adapter
                // is never equal to an Observer that is not a FunctionAdapter.
                boolean matches =
                    (
                        obj instanceof androidx.lifecycle.Observer &&
                        (obj instanceof kotlin.jvm.internal.FunctionAdapter)
                    ) &&
                    this.function.equals(
                        ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()
                    );

                return matches;

            case 1:
                return (obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());

            case 2:
                return (obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());

            case 3:
                return (obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());

            case 4:
                return (obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());

            case 5:
                return (obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());

            case 6:
                return (obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());

            default:
                return (obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) && this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode(){
        // Returns the function's own hash, so equal adapters hash alike whatever their kind.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();

            case 1:
                return this.function.hashCode();

            case 2:
                return this.function.hashCode();

            case 3:
                return this.function.hashCode();

            case 4:
                return this.function.hashCode();

            case 5:
                return this.function.hashCode();

            case 6:
                return this.function.hashCode();

            default:
                return this.function.hashCode();
        }
    }
}
