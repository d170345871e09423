package unnamed;

/** A dropdown item's click (kinds 0 to 3): the item's value goes to onSelect and the menu closes. */
public final class SelectionLambda implements gq1 {
    public final rq1 onSelect;
    public final Object value;
    public final c63 expanded;
    public final byte kind;

    public SelectionLambda(rq1 onSelect, Object value, c63 expanded, byte kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onSelect.invoke(value);
        expanded.setValue(Boolean.FALSE);
        return qb5.a;
    }
}
