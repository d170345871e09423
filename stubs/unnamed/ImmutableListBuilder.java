// Stands in for kotlinx.collections.immutable's PersistentList.Builder.
package unnamed;

import java.util.Collection;

public interface ImmutableListBuilder {
    boolean addAll(Collection elements);

    ImmutableListBase build();
}
