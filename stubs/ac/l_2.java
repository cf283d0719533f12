// Stand-in: a minified alias of Kotlin's SynchronizedLazyImpl (lazy { }), a real kotlin.Lazy.
package ac;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class l_2 implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public l_2(Function0<?> initializer) {
        this.delegate = kotlin.LazyKt.lazy(initializer::invoke);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
