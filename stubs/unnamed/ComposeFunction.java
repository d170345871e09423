// Stands in for kotlin.jvm.functions.Function3 as a composable lambda with one argument (argument, composer, changed flags).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeFunction extends Function3<Object, Object, Object, Object> {
}
