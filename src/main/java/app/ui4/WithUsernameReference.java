/*
 * Arity-two function reference named withUsername on User. invoke casts its arguments to a User
 * and a string, rejects a null User, and returns User.copy with the string in the first value slot
 * and null in the others.
 */
package app.ui4;

import app.entity.User;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WithUsernameReference extends FunctionReferenceImpl implements Function2 {
    public static final WithUsernameReference INSTANCE = new WithUsernameReference(2, User.class, "withUsername", "withUsername(Ljava/lang/String;)Lcom/sampleapp/domain/entity/User;", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        User user = (User) p0;
        String value = (String) p1;
        Intrinsics.checkNotNullParameter(user, "p0");
        return User.copy(user, value, null, null, 6);
    }

    public WithUsernameReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
