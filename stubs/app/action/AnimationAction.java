// Stand-in: a minified alias of Kotlin's kotlin.jvm.functions.Function0 (method call()), a real Function0 at once.
package app.action;

public interface AnimationAction extends kotlin.jvm.functions.Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
