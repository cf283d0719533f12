// Stand-in: a minified alias of okhttp3.internal.Util.checkDuration (a timeout in ms that fits an int).
package httputil;

public final class Durations {
    private Durations() {
    }

    public static int checkDuration(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
