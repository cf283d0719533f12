/*
 * Singleton ReloadRequest keyed "app_text"; all instances are equal and hash to the same fixed
 * value, so they count as one request.
 */
package app.dashboard;

public final class AppTextKey implements ReloadRequest {
    public static final AppTextKey INSTANCE = new AppTextKey();

    @Override
    public String getKey() {
        return "app_text";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any AppTextKey is equal, as the class holds no state.
        if (!(other instanceof AppTextKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1832615721;
    }

    @Override
    public String toString() {
        return "AppText";
    }
}
