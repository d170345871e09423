// Stands in for kotlin.collections.EmptyList (the shared empty list) under its own name.
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List<Object> INSTANCE = EmptyItems.INSTANCE;

    private EmptyList() {
    }
}
