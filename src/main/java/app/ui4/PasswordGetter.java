/*
 * Property reference whose get returns a User's password; it matches the getter parameter of
 * UserViewModel.saveUser.
 */
package app.ui4;

import app.entity.User;

public final class PasswordGetter extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final PasswordGetter INSTANCE = new PasswordGetter(User.class, "password", "getPassword()Ljava/lang/String;");

    @Override
    public final Object get(Object p0) {
        return ((User) p0).password;
    }

    public PasswordGetter(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
