/*
 * Property reference whose get returns a User's username; it matches the getter parameter of
 * UserViewModel.saveUser.
 */
package app.ui4;

import app.entity.User;

public final class UsernameGetter extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UsernameGetter INSTANCE = new UsernameGetter(User.class, "username", "getUsername()Ljava/lang/String;");

    @Override
    public final Object get(Object p0) {
        return ((User) p0).username;
    }

    public UsernameGetter(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
