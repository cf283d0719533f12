// Stand-in: a minified alias of kotlin.LazyKt.lazy(mode, initializer), handing on to it.
package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {
    }

    /**
     * lazy(mode, initializer). The mode may be Kotlin's LazyThreadSafetyMode or an alias enum with
     * the same constant names (SYNCHRONIZED, PUBLICATION, NONE).
     */
    public static Lazy h(Object mode, Object initializer) {
        LazyThreadSafetyMode threadSafety = mode instanceof LazyThreadSafetyMode
            ? (LazyThreadSafetyMode) mode
            : LazyThreadSafetyMode.valueOf(((Enum<?>) mode).name());
        return LazyKt.lazy(threadSafety, (Function0) initializer);
    }
}
