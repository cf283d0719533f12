/*
 * Property reference whose get returns a User's uuid; it matches the getter parameter of
 * UserViewModel.saveUser.
 */
package app.ui4;

import app.entity.User;

public final class UuidGetter extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UuidGetter INSTANCE = new UuidGetter(User.class, "uuid", "getUuid()Ljava/lang/String;");

    @Override
    public final Object get(Object p0) {
        return ((User) p0).uuid;
    }

    public UuidGetter(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
