// Stand-in: a minified alias of two library statics: Koin's getKoinScope (org.koin.android.ext.android.AndroidKoinScopeExtKt) and Kotlin's listOf(element), handing on to them.
package s7;

import android.content.ComponentCallbacks;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class e_2 {
    private e_2() {
    }

    /** The Koin scope of the Android component (its own scope, else the root scope). */
    public static ScopeRef g(ComponentCallbacks component) {
        return new ScopeRef(AndroidKoinScopeExtKt.getKoinScope(component));
    }

    /** A read-only list holding the one element. */
    public static List i(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The Koin scope, with Scope.get under its minified name. */
    public static final class ScopeRef {
        public final Scope scope;

        ScopeRef(Scope scope) {
            this.scope = scope;
        }

        /** Scope.get(clazz, qualifier, parameters): the instance its definition gives. */
        public Object a(Function0 parameters, Qualifier qualifier, KClass clazz) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
