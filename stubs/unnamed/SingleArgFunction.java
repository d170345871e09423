// Stands in for kotlin.jvm.functions.Function1 under the name the lowered one-argument lambdas implement.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
}
