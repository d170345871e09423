package unnamed;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Yields each element the first time its key (from keySelector) is seen. The observed set grows
 * with every distinct key.
 */
public final class DistinctIterator extends ComputingIterator {
    public final Iterator source;
    public final HashSet observed;
    public final KeySelector keySelector;

    public DistinctIterator(Iterator source, KeySelector keySelector) {
        this.source = source;
        this.observed = new HashSet<>();
        this.keySelector = keySelector;
    }

    @Override
    public final void computeNext() {
        while (true) {
            Iterator source = this.source;
            if (!source.hasNext()) {
                break;
            }
            Object next = source.next();
            if (this.observed.add(this.keySelector.invoke(next))) {
                nextValue = next;
                // State 1 publishes nextValue. State 2 is set only once the source is exhausted.
                state = 1;
                return;
            }
        }
        state = 2;
    }
}
