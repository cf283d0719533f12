// Stand-in: a minified alias of kotlin.random.Random (the default generator).
package random;

public final class RandomSource {
    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;

    private RandomSource() {
    }
}
