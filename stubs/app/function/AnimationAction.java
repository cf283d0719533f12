// Stand-in: a minified alias of Kotlin's kotlin.jvm.functions.Function0 (method create()), a real Function0 at once.
package app.function;

public interface AnimationAction extends kotlin.jvm.functions.Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
