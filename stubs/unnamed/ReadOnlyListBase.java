// Stands in for kotlin.collections.AbstractList (a read-only java.util.List) under kotlinx.collections.immutable's lists.
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyListBase extends AbstractList {
    public ReadOnlyListBase(int unused) {
    }
}
