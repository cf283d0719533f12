// Stand-in: a minified alias of kotlin.jvm.functions.Function1 (method j); a real Kotlin Function1.
package pc;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
