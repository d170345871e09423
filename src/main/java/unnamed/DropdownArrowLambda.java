package unnamed;

/** A dropdown field's trailing icon (kind 11): the arrow, turned while the menu is open. */
public final class DropdownArrowLambda implements vq1 {
    public final c63 expanded;
    public final byte kind;

    public DropdownArrowLambda(c63 expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        TaggedPolicy.tagOne.DropDownArrow((Boolean) expanded.getValue(), null, (ComposerImpl) composer, 0);
        return qb5.a;
    }
}
