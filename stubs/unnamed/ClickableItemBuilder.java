// Stands in for the Android text context menu's builder scope: the rows it collects (items and dividers).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickableItemBuilder {
    /** One row: its label (a Function1 of the context), its icon content or null, and its click. */
    public static final class Item {
        public final Function1 label;
        public final Object icon;
        public final Function0 onClick;

        Item(Function1 label, Object icon, Function0 onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    public final List<Object> items = new ArrayList<>();

    public static void addItem(ClickableItemBuilder builder, Function1 label, Object icon, Function0 onClick, int defaults) {
        builder.items.add(new Item(label, icon, onClick));
    }
}
