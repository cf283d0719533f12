// Stand-in: a minified alias of kotlin.jvm.functions.Function2 (method invoke); a real Kotlin Function2.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
