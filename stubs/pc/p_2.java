// Stand-in: a minified alias of Kotlin's kotlin.jvm.functions.Function2 (method i(a, b)), a real Function2 at once.
package pc;

public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
