// Stands in for kotlin.sequences' TakeWhileSequence: source elements while predicate holds.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class PredicateSequence implements BaseSequence {
    public final Sequence source;
    public final Function1 predicate;

    public PredicateSequence(Sequence source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
