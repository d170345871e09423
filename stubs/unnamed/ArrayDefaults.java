// Stands in for androidx.collection's ScatterMap constants; hands on to the real ones.
package unnamed;

import androidx.collection.ScatterMapKt;

public final class ArrayDefaults {
    /** ScatterMapKt.EmptyGroup: the metadata of an empty scatter map. */
    public static final long[] emptyLongs = ScatterMapKt.EmptyGroup;

    private ArrayDefaults() {
    }
}
