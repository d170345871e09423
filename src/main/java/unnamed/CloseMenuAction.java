package unnamed;

/** A dropdown menu's dismiss (kind 3): the menu closes. */
public final class CloseMenuAction implements gq1 {
    public final c63 expanded;
    public final byte kind;

    public CloseMenuAction(c63 expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object a() {
        expanded.setValue(Boolean.FALSE);
        return qb5.a;
    }
}
