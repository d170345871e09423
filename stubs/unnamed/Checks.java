// Stand-in for kotlin.collections.CollectionsKt (list builders and index-overflow checks).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Checks {
    private Checks() {}

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Kotlin's error(message + value): an IllegalStateException. */
    public static void failWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
