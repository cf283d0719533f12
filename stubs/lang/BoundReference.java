// Stand-in: a readable alias of kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference; 7-argument form, the last int is extra flags Kotlin keeps in its own flags).
package lang;

public abstract class BoundReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
