// Stand-in: a minified alias of Koin's org.koin.core.parameter.ParametersHolder (a definition's parameters), handing on to it.
package bf;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
