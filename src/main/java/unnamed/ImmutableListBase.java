/*
 * Base for persistent lists whose update methods return a new list and leave this one unchanged.
 * plusAll goes through a builder from newBuilder. Membership and iteration are built on indexOf
 * and listIterator, and subList returns a SubListView over the given range.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends ReadOnlyListBase {
    public abstract ImmutableListBase plusAt(int index, Object element);

    public abstract ImmutableListBase plus(Object element);

    public ImmutableListBase plusAll(Collection values) {
        ImmutableListBuilder builder = this.newBuilder();
        builder.addAll(values);
        return builder.build();
    }

    public abstract ImmutableListBuilder newBuilder();

    public abstract ImmutableListBase setAt(int index, Object element);

    public abstract ImmutableListBase removeAt(int index);

    public abstract ImmutableListBase transform(ElementTransform transformer);

    @Override
    public final boolean contains(Object element) {
        // Membership uses indexOf, so it follows that method's notion of equality.
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained in any list, including an empty one; this return also
        // skips the loop.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public ImmutableListBase() {
        super(0);
    }
}
