package app.ui3;

import app.core.ActionDispatcher;

/**
 * Wraps a pc.l_2 as an observer. kind only chooses the cast, so a kind that does not match the
 * function's class throws ClassCastException on first use.
 */
public final class ObserverAdapter2 implements androidx.lifecycle.c0_2, qc.f {
    public final int kind;
    public final pc.l_2 function;

    public ObserverAdapter2(pc.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Returns the wrapped function, which equals compares against.
     */
    @Override
    public final ac.a_2 a() {
        switch (this.kind) {
            case 0:
                return (RewardedAdHandler) this.function;
            case 1:
                return (ScreenStateEvent) this.function;
            // Kinds 2 and 3 behave identically.
            case 2:
                return (ActionDispatcher) this.function;
            case 3:
                return (ActionDispatcher) this.function;
            default:
                return (StateObserverCallback) this.function;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((RewardedAdHandler) this.function).j(obj);
                break;
            case 1:
                ((ScreenStateEvent) this.function).j(obj);
                break;
            case 2:
                ((ActionDispatcher) this.function).j(obj);
                break;
            case 3:
                ((ActionDispatcher) this.function).j(obj);
                break;
            default:
                ((StateObserverCallback) this.function).j(obj);
                break;
        }
    }

    /**
     * Two adapters are equal when the other is both c0_2 and qc.f and wraps an equal function.
     * kind is never compared, so the same function under different kinds counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof androidx.lifecycle.c0_2) || !(obj instanceof qc.f)) {
                    return false;
                }
                return ((RewardedAdHandler) this.function).equals(((qc.f) obj).a());
            case 1:
                if (!(obj instanceof androidx.lifecycle.c0_2) || !(obj instanceof qc.f)) {
                    return false;
                }
                return ((ScreenStateEvent) this.function).equals(((qc.f) obj).a());
            case 2:
                if (!(obj instanceof androidx.lifecycle.c0_2) || !(obj instanceof qc.f)) {
                    return false;
                }
                return ((ActionDispatcher) this.function).equals(((qc.f) obj).a());
            case 3:
                if (!(obj instanceof androidx.lifecycle.c0_2) || !(obj instanceof qc.f)) {
                    return false;
                }
                return ((ActionDispatcher) this.function).equals(((qc.f) obj).a());
            default:
                if (!(obj instanceof androidx.lifecycle.c0_2) || !(obj instanceof qc.f)) {
                    return false;
                }
                return ((StateObserverCallback) this.function).equals(((qc.f) obj).a());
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
                return ((ScreenStateEvent) this.function).hashCode();
            case 2:
                return ((ActionDispatcher) this.function).hashCode();
            case 3:
                return ((ActionDispatcher) this.function).hashCode();
            default:
                return ((StateObserverCallback) this.function).hashCode();
        }
    }
}
