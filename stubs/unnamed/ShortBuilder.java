// Stands in for kotlinx.serialization's ShortArrayBuilder: a short[] and the count in use.
package unnamed;

import java.util.Arrays;

public final class ShortBuilder {
    public short[] array;
    public int size;

    public void reserve(int requiredCapacity) {
        if (array.length < requiredCapacity) {
            array = Arrays.copyOf(array, Math.max(requiredCapacity, array.length * 2));
        }
    }
}
