// Stand-in: a minified alias of Kotlin's kotlin.Result.exceptionOrNull for a boxed result value, handing on to it.
package ac;

public final class j_2 {
    private j_2() {
    }

    /** The exception of a failed Result value (a kotlin.Result.Failure), else null. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
