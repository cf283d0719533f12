// Stand-in: a minified alias of kotlin.jvm.internal.FunctionReferenceImpl (an unbound function reference).
package runtime;

public class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
