// Stands in for the Play services UnmodifiableListIterator under TaggedPolicy's name.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ip5 {
    private final Iterator<Object> items;

    public ip5(List<Object> items) {
        this.items = items.iterator();
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
