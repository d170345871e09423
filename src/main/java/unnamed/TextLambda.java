package unnamed;

/** A menu item's text (kinds 24 and 25): the label as plain text. */
public final class TextLambda implements vq1 {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        b15.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 131070);
        return qb5.a;
    }
}
