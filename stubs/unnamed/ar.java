// Stands in for the merged restart lambda (kind 1: DropDownArrow) under TaggedPolicy's name.
package unnamed;

public final class ar implements Lambda2 {
    private final TaggedPolicy owner;
    private final boolean expanded;
    private final t23 modifier;
    private final int changed;
    private final byte kind;

    public ar(TaggedPolicy owner, boolean expanded, t23 modifier, int changed, byte kind) {
        this.owner = owner;
        this.expanded = expanded;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.DropDownArrow(expanded, modifier, (ComposerImpl) composer, changed | 1);
        // This returns null, while the real restart lambda returns Unit.
        return null;
    }
}
