/*
 * A one-method contract that takes a decay animation, two Float values, a block and a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DimensionProvider {
   Object compose(final FloatDecayAnimation animation, final Float finalValue, final Float initialValue, final Function1 block, final in0 continuation);
}
