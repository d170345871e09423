// Stands in for kotlin.sequences' FilteringSequence: elements whose predicate result equals sendWhen.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilterSequence implements BaseSequence {
    public final PredicateSequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilterSequence(PredicateSequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
