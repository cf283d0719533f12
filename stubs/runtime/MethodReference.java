// Stand-in: a minified alias of kotlin.jvm.internal.FunctionReferenceImpl (an unbound function reference: arity, owner, name and signature). It does not extend the real class, since javac refuses its raw kotlin.Function next to a typed FunctionN the subclasses implement.
package runtime;

public class MethodReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
