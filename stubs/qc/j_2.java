// Stand-in: a minified alias of Kotlin's kotlin.jvm.internal.Lambda (the base of compiled lambdas), extending it.
package qc;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected j_2(int arity) {
        super(arity);
    }
}
