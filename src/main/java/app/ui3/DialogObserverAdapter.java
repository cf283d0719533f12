/*
 * Lets a Kotlin Function1 act as a LiveData observer: onChanged forwards each value to the wrapped
 * function, and the kind fixed at construction picks the concrete class the function is cast to.
 * equals and hashCode go through the function delegate, so two adapters around the same function
 * compare equal, which matters whenever an observer is looked up or removed by equality.
 */
package app.ui3;

import app.core.ActionDispatcher;

/**
 * Wraps a kotlin.jvm.functions.Function1 as an observer. kind only chooses the cast, so a kind that does not match the
 * function's class throws ClassCastException on first use.
 */
public final class DialogObserverAdapter implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * 0 RewardedAdHandler, 1 DialogButtons, 2 and 3 ActionDispatcher, anything else DialogSetup.
     */
    public final int kind;
    /**
     * Held as the generic Function1 type; every method casts it by kind before use.
     */
    public final kotlin.jvm.functions.Function1 function;

    public DialogObserverAdapter(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Returns the wrapped function, which equals compares against.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Uses the same cast table as onChanged, so a mismatched kind throws here too, and equals
        // on another adapter calls this method.
        switch (this.kind) {
            case 0:
                return (RewardedAdHandler) this.function;
            case 1:
                return (DialogButtons) this.function;
            // Kinds 2 and 3 behave identically.
            case 2:
                return (ActionDispatcher) this.function;
            case 3:
                return (ActionDispatcher) this.function;
            default:
                return (DialogSetup) this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is passed through unchanged and the function's return value is dropped.
        switch (this.kind) {
            case 0:
                ((RewardedAdHandler) this.function).invoke(obj);
                break;
            case 1:
                ((DialogButtons) this.function).invoke(obj);
                break;
            case 2:
                ((ActionDispatcher) this.function).invoke(obj);
                break;
            case 3:
                ((ActionDispatcher) this.function).invoke(obj);
                break;
            default:
                ((DialogSetup) this.function).invoke(obj);
                break;
        }
    }

    /**
     * Two adapters are equal when the other is both Observer and FunctionAdapter and wraps an equal function.
     * kind is never compared, so the same function under different kinds counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Both interfaces are required, so a plain Observer that wraps the same function
                // is never equal to this adapter.
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                // The other side's delegate comes from its own getFunctionDelegate, so its kind
                // must also match its function or that call throws ClassCastException.
                return ((RewardedAdHandler) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return ((DialogButtons) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                // Example: new DialogObserverAdapter(d, 2).equals(new DialogObserverAdapter(d, 3))
                // reaches this comparison and returns d.equals(d), which is true.
                return ((ActionDispatcher) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return ((ActionDispatcher) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return ((DialogSetup) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Uses only the function, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((RewardedAdHandler) this.function).hashCode();
            case 1:
                return ((DialogButtons) this.function).hashCode();
            case 2:
                return ((ActionDispatcher) this.function).hashCode();
            case 3:
                return ((ActionDispatcher) this.function).hashCode();
            default:
                return ((DialogSetup) this.function).hashCode();
        }
    }
}
