// Stand-in: a minified alias of kotlin.jvm.functions.Function1 (method invoke); a real Kotlin Function1.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
