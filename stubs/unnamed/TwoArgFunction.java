// Stands in for kotlin.jvm.functions.Function2 as the lowered suspend lambdas implement it (receiver or argument, then the continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
