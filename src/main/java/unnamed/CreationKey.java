/*
 * Pairs a string key with a map of extras as a value object, so two keys with equal strings and
 * equal extras maps are interchangeable in hashed collections.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CreationKey {
    public final String key;
    public final Map extras;

    public CreationKey(String key, Map extras) {
        this.key = key;
        // The extras go through CollectionUtils.toMap before being stored, and equals and hashCode
        // compare that stored map.
        this.extras = CollectionUtils.toMap(extras);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CreationKey && Intrinsics.areEqual(this.key, ((CreationKey) other).key) && Intrinsics.areEqual(this.extras, ((CreationKey) other).extras)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int var1 = this.key.hashCode();
        // Combines the two hashes in the usual 31-multiplier way, consistent with equals comparing
        // both fields.
        return var1 * 31 + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
