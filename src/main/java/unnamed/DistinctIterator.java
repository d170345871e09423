package unnamed;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Yields each element the first time it is seen, judged by its own equals and hashCode. The
 * observed set grows with every distinct element.
 */
public final class DistinctIterator extends ComputingIterator {
    public final Iterator source;
    public final HashSet observed;

    public DistinctIterator(Iterator source, KeySelector keySelector) {
        this.source = source;
        this.observed = new HashSet<>();
    }

    @Override
    public final void computeNext() {
        while (true) {
            Iterator source = this.source;
            if (!source.hasNext()) {
                break;
            }
            Object next = source.next();
            if (this.observed.add(next)) {
                nextValue = next;
                // State 1 publishes nextValue. State 2 is set only once the source is exhausted.
                state = 1;
                return;
            }
        }
        state = 2;
    }
}
