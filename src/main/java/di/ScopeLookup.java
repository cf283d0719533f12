/*
 * Java-callable form of Koin's getKoinScope extension for an Android component; a null component
 * throws NullPointerException naming the Kotlin receiver.
 */
package di;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/** The Koin scope of an Android component (its `getKoinScope()`): the root scope of the app's Koin. */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static Scope scopeOf(ComponentCallbacks component) {
        Intrinsics.checkNotNullParameter(component, "<this>");
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
