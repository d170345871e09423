package unnamed;

/** A log retention row's texts: kind 0 its label (headline), kind 1 its description (supporting). */
public final class OptionLambda implements vq1 {
    public final LogRetention option;
    public final byte kind;

    public OptionLambda(LogRetention option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        String text = go4.C(kind == 0 ? option.label : option.description, c);
        b15.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return qb5.a;
    }
}
