// Stands in for androidx.compose.foundation.lazy.LazyListItemProviderImpl under the lazy layout's name: b the items in order.
package unnamed;

import java.util.List;

public final class m30 {
    public final List<q55> b;

    public m30(List<q55> b) {
        this.b = b;
    }
}
