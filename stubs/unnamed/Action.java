// Stands in for kotlin.jvm.functions.Function0 as the lowered no-argument lambdas implement it (run).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
