// Stands in for kotlinx.serialization's builder growth: room for one more element.
package unnamed;

public final class ArrayGrowth {
    public static void ensureCapacity(ShortBuilder builder) {
        builder.reserve(builder.size + 1);
    }
}
