// Stand-in: a minified alias of kotlin.Unit (its INSTANCE under the field name a).
package ac;

public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private r_2() {
    }
}
