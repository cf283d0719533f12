// Stand-in: a minified alias of kotlin.jvm.functions.Function0 (method invoke); a real Kotlin Function0.
package functions;

public interface AnimationAction extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
