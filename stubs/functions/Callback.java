// Stand-in: a minified alias of kotlin.jvm.functions.Function1 (one-argument callback).
package functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
