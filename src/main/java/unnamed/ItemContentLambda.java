package unnamed;

/** Kind 5: a flow row's content, which composes each of its items with the item content lambda. */
public final class ItemContentLambda implements Lambda3 {
    public final FlowItems items;
    public final ComposableLambda content;
    public final byte kind;

    public ItemContentLambda(FlowItems items, ComposableLambda content, byte kind) {
        this.items = items;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : items.items) {
            content.invoke(item, composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
