package unnamed;

import java.util.List;

/** The items a flow row lays out (ComposeLambda2 kind 0), each composed by the row's content lambda. */
public final class FlowItems {
    public final List<?> items;

    public FlowItems(List<?> items) {
        this.items = items;
    }
}
