// Stands in for kotlin.sequences.Sequence as FilteringIterator holds its sequence.
package unnamed;

import kotlin.sequences.Sequence;

public interface BaseSequence extends Sequence {
}
