// Stand-in: a minified alias of Kotlin's kotlin.jvm.internal.FunctionReferenceImpl, handing on to it; l is the bound receiver.
package qc;

public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (null for an unbound reference). */
    public final Object l;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.l = null;
    }

    /** The seventh argument of the minified form carries no information; flags are the sixth. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unusedFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.l = receiver;
    }
}
