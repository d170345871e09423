// Stands in for LazyListScope.items(list)'s lowered content type lambda (kind 11): the default content type, null.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemTypeFactory implements Function1 {
    public final List items;
    public final byte kind;

    public ItemTypeFactory(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
