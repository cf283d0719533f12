// Stand-in: a minified alias of Kotlin's kotlin.jvm.functions.Function0 (method a()), a real Function0 at once.
package pc;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
