/*
 * Arity-two function reference named withPassword on User. invoke casts its arguments to a User
 * and a string, rejects a null User, and returns User.copy with the string in the second value
 * slot and null in the others.
 */
package app.ui4;

import app.entity.User;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WithPasswordReference extends FunctionReferenceImpl implements Function2 {
    public static final WithPasswordReference INSTANCE = new WithPasswordReference(2, User.class, "withPassword", "withPassword(Ljava/lang/String;)Lcom/sampleapp/domain/entity/User;", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        User user = (User) p0;
        String value = (String) p1;
        Intrinsics.checkNotNullParameter(user, "p0");
        return User.copy(user, null, value, null, 5);
    }

    public WithPasswordReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
