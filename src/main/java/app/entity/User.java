/*
 * Immutable credential triple with a mask-driven copy. Each with method builds a new User that
 * changes one field and keeps the other two, and equality treats two null fields as equal.
 */
package app.entity;

/**
 * The user's saved credentials. Any field may be null when nothing was saved yet.
 */
public final class User {
    public final String username;
    public final String password;
    public final String uuid;

    public User(String username, String password, String uuid) {
        this.username = username;
        this.password = password;
        this.uuid = uuid;
    }

    /**
     * Data-class copy: a set mask bit keeps this user's field (1 username, 2 password, 4 uuid),
     * a clear bit takes the given value.
     */
    public static User copy(User user, String username, String password, String uuid, int mask) {
        // A kept field ignores the value passed in. With mask 6, the username comes from the
        // argument while password and uuid come from user.
        if ((mask & 1) != 0) {
            username = user.username;
        }
        if ((mask & 2) != 0) {
            password = user.password;
        }
        if ((mask & 4) != 0) {
            uuid = user.uuid;
        }
        return new User(username, password, uuid);
    }

    public User withUsername(String username) {
        // 6 is 2 plus 4, so password and uuid are kept: User(a, p, u).withUsername(b) gives
        // User(b, p, u).
        return copy(this, username, null, null, 6);
    }

    public User withPassword(String password) {
        // 5 keeps username and uuid, so only the password changes.
        return copy(this, null, password, null, 5);
    }

    public User withUuid(String uuid) {
        // 3 keeps username and password, so only the uuid changes.
        return copy(this, null, null, uuid, 3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        return java.util.Objects.equals(username, user.username)
                && java.util.Objects.equals(password, user.password)
                && java.util.Objects.equals(uuid, user.uuid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(username, password, uuid);
    }

    @Override
    public String toString() {
        return "User(username=" + username + ", password=" + password + ", uuid=" + uuid + ")";
    }
}
