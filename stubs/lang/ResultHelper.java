// Stand-in: a minified alias of Kotlin's Result.exceptionOrNull for a boxed result value.
package lang;

public final class ResultHelper {
    private ResultHelper() {
    }

    /** The failure's exception when the value is a failed Result, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
