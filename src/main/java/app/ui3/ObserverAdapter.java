package app.ui3;

/**
 * Observer that forwards every value to a function and compares by that function.
 */
public final class ObserverAdapter implements androidx.lifecycle.c0_2, qc.f {
    /**
     * The kind is stored but never changes behavior: every branch below does the same thing.
     */
    public final int kind;
    public final pc.l_2 function;

    public ObserverAdapter(pc.l_2 function, int kind){
        this.kind = kind;
        this.function = function;
    }

    /**
     * Exposes the wrapped function so that other adapters can compare against it in equals.
     */
    @Override
    public final ac.a_2 a() {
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

    /**
     * Hands each delivered value to the wrapped function unchanged, whatever the kind.
     */
    @Override
    public final void b(final Object obj) {
        switch (this.kind) {
            case 0:
                this.function.j(obj);
                return;

            case 1:
                this.function.j(obj);
                return;

            case 2:
                this.function.j(obj);
                return;

            case 3:
                this.function.j(obj);
                return;

            case 4:
                this.function.j(obj);
                return;

            case 5:
                this.function.j(obj);
                return;

            case 6:
                this.function.j(obj);
                return;

            default:
                this.function.j(obj);
                return;
        }
    }

    /**
     * Two observers are equal when the other implements both interfaces and its function equals
     * this one. Kinds are not compared, so adapters of different kinds that wrap the same function
     * are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        switch (this.kind) {
            case 0:
                boolean matches =
                    (
                        obj instanceof androidx.lifecycle.c0_2 &&
                        (obj instanceof qc.f)
                    ) &&
                    this.function.equals(
                        ((qc.f) obj).a()
                    );

                return matches;

            case 1:
                return (obj instanceof androidx.lifecycle.c0_2 && obj instanceof qc.f) && this.function.equals(((qc.f) obj).a());

            case 2:
                return (obj instanceof androidx.lifecycle.c0_2 && obj instanceof qc.f) && this.function.equals(((qc.f) obj).a());

            case 3:
                return (obj instanceof androidx.lifecycle.c0_2 && obj instanceof qc.f) && this.function.equals(((qc.f) obj).a());

            case 4:
                return (obj instanceof androidx.lifecycle.c0_2 && obj instanceof qc.f) && this.function.equals(((qc.f) obj).a());

            case 5:
                return (obj instanceof androidx.lifecycle.c0_2 && obj instanceof qc.f) && this.function.equals(((qc.f) obj).a());

            case 6:
                return (obj instanceof androidx.lifecycle.c0_2 && obj instanceof qc.f) && this.function.equals(((qc.f) obj).a());

            default:
                return (obj instanceof androidx.lifecycle.c0_2 && obj instanceof qc.f) && this.function.equals(((qc.f) obj).a());
        }
    }

    /**
     * Hashes only the function, which keeps hashCode consistent with equals: adapters that are
     * equal always hash alike.
     */
    @Override
    public final int hashCode(){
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
