package unnamed;

/** The variable type menu's items (kind 12): one per ValueType, picking one hands it to onSelect. */
public final class CallbackLambda implements wq1 {
    public final rq1 onSelect;
    public final c63 expanded;
    public final byte kind;

    public CallbackLambda(rq1 onSelect, c63 expanded, byte kind) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        for (ValueType type : ValueType.values()) {
            pl5.b(new vf0(0, new TextLambda(type.name(), (byte) 24)), new SelectionLambda(onSelect, type, expanded, (byte) 3), null, null, false, null, null, (ComposerImpl) composer, 6, 508);
        }
        return qb5.a;
    }
}
