// Stands in for the Kotlin iterator helper that throws when no element is left.
package unnamed;

import java.util.NoSuchElementException;

public final class Iterators {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
