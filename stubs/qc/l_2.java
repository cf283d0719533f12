// Stand-in: a minified alias of Kotlin's kotlin.jvm.internal.PropertyReference1 (a property reference such as User::password), extending it.
package qc;

import kotlin.jvm.internal.CallableReference;

public abstract class l_2 extends kotlin.jvm.internal.PropertyReference1 {
    protected l_2(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    /** The property's value on the receiver. */
    public abstract Object f(Object receiver);

    @Override
    public Object get(Object receiver) {
        return f(receiver);
    }
}
