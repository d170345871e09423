// Stands in for the Play services RegularImmutableList (the first count items; k the empty list) under TaggedPolicy's name.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class op5 extends mp5 {
    public static final op5 k = new op5(0, new Object[0]);
    private final List<Object> items;

    public op5(int count, Object[] items) {
        this.items = Arrays.asList(Arrays.copyOf(items, count));
    }

    @Override
    public List<Object> j() {
        return items;
    }
}
