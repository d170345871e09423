// Stands in for the key selector (a Kotlin Function1) that DistinctIterator dedupes by.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeySelector extends Function1 {
}
