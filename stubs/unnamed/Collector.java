// Stands in for kotlin.sequences' SequenceScope as the lowered sequence builder calls it (emit is yield with its continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Collector {
    Object emit(Continuation continuation, Object value);
}
