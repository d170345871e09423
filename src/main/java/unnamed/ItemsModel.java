package unnamed;

import java.util.List;

/** The items a list screen shows (ComposeLambda 2 hands it to its list content). */
public final class ItemsModel {
    public final List<Object> items;

    public ItemsModel(List<Object> items) {
        this.items = items;
    }
}
