/*
 * Lazily walks a source iterator in one of two modes and buffers at most one element ahead. Mode 0
 * keeps each element whose predicate result equals the sequence's sendWhen flag. Mode 1 yields
 * elements until the first one that fails the predicate. state is -1 when the next element is not
 * yet computed, 1 when nextValue holds it, and 0 when iteration is over. hasNext and next both
 * advance only from -1, and the iterator is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {

    public Object nextValue;
    public final byte mode;
    public final BaseSequence filter;
    public final Iterator source;
    /**
     * State -1 means the next element has not been computed yet, 1 means nextValue holds it, and 0
     * means the iterator is exhausted for good.
     */
    public int state;

    public FilteringIterator(FilterSequence filter) {
        this.mode = 0;
        this.filter = filter;
        PredicateSequence inner = filter.source;
        // The source is itself a mode 1 iterator over the inner sequence, so elements are cut at
        // that sequence's first failing element before this filter runs.
        this.source = new FilteringIterator(inner);
        this.state = -1;
    }

    public FilteringIterator(PredicateSequence filter) {
        this.mode = 1;
        this.filter = filter;
        this.source = filter.source.iterator();
        this.state = -1;
    }

    public void advanceToNextMatch() {
        FilterSequence sequence = (FilterSequence) this.filter;
        while (true) {
            Iterator source = this.source;
            if (!source.hasNext()) {
                break;
            }

            Object obj = source.next();
            // Keeps an element when the predicate result matches sendWhen, e.g. an even test with
            // sendWhen false over [1, 2, 3] yields 1 and 3.
            if (((Boolean) sequence.predicate.invoke(obj)).booleanValue() == sequence.sendWhen) {
                this.nextValue = obj;
                this.state = 1;
                return;
            }
        }

        this.state = 0;
    }

    // Ends the iteration at the first element that fails the predicate.
    public void advanceSingle() {
        // For predicate x < 3 over [1, 2, 5, 1], this yields 1 and 2, then sets state 0; the
        // trailing 1 is never reached.
        Iterator source = this.source;
        if (source.hasNext()) {
            Object next = source.next();
            if ((Boolean) ((PredicateSequence) this.filter).predicate.invoke(next)) {
                this.state = 1;
                this.nextValue = next;
                return;
            }
        }

        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.advanceToNextMatch();
                }

                return this.state == 1;
            default:
                if (this.state == -1) {
                    this.advanceSingle();
                }

                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        Object value;
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.advanceToNextMatch();
                }

                if (this.state != 0) {
                    value = this.nextValue;
                    // Clearing nextValue drops the reference, and state -1 makes the following
                    // hasNext or next fetch a new element.
                    this.nextValue = null;
                    this.state = -1;
                } else {
                    // Reached once state is 0; the call throws rather than returning the null
                    // below.
                    Iterators.throwNoSuchElement();
                    value = null;
                }

                return value;
            default:
                if (this.state == -1) {
                    this.advanceSingle();
                }

                if (this.state != 0) {
                    value = this.nextValue;
                    this.nextValue = null;
                    this.state = -1;
                } else {
                    Iterators.throwNoSuchElement();
                    value = null;
                }

                return value;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
