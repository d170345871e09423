// Stands in for kotlin.jvm.functions.Function2 under the name the library copies use (suspend lambdas and composable lambdas).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
