// Stand-in: a minified alias of Koin's org.koin.core.scope.Scope (the receiver of a definition), handing on to it.
package ef;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class b_2 {
    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    /** Scope.get(clazz, qualifier, parameters): the instance Koin holds or builds for the class. */
    public Object a(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, KClass<?> clazz) {
        return scope.get(clazz, qualifier, parameters);
    }
}
