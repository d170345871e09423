package unnamed;

/** A menu item's click (kinds 0 and 1, the first and second item): the menu closes, then the item's action runs. */
public final class ActionPairLambda implements gq1 {
    public final gq1 action;
    public final gq1 onDismiss;
    public final byte kind;

    public ActionPairLambda(gq1 action, gq1 onDismiss, byte kind) {
        this.action = action;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onDismiss.a();
        action.a();
        return qb5.a;
    }
}
