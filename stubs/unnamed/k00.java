// Stands in for DragHandle's restart lambda: recomposes it with the values it drew.
package unnamed;

public final class k00 implements Lambda2 {
    private final TaggedPolicy owner;
    private final t23 modifier;
    private final float width;
    private final float height;
    private final ShapeSpec shape;
    private final long color;
    private final int changed;

    public k00(TaggedPolicy owner, t23 modifier, float width, float height, ShapeSpec shape, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.DragHandle(modifier, width, height, shape, color, (ComposerImpl) composer, changed | 1);
        // Returns null here, where the restart lambda it stands in for returns Unit.
        return null;
    }
}
