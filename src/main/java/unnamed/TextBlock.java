package unnamed;

/** Kinds 5 and 6: a settings field's label and its supporting hint, each a plain text. */
public final class TextBlock implements Lambda2 {
    public final String text;
    public final byte kind;

    public TextBlock(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComponent.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, (ComposerImpl) composer, 0, 0, 0x800);
        return UnitValue.INSTANCE;
    }
}
