// Stands in for kotlin.jvm.functions.Function0 as the click handlers implement it (execute is its invoke).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object>, Lambda {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
