package app.profile;

/**
 * An observable value holder (the app's state flow): it starts with the given value, and setValue
 * replaces it.
 */
public final class BooleanFlag {
    private volatile Object value;

    public BooleanFlag(Object initialValue) {
        this.value = initialValue;
    }

    public final Object get() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object newValue) {
        this.value = newValue;
    }
}
