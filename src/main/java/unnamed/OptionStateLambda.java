package unnamed;

/** A log retention row's radio button (kind 25), selected when the row is the current choice. */
public final class OptionStateLambda implements vq1 {
    public final LogRetention option;
    public final yo4 retention;
    public final byte kind;

    public OptionStateLambda(LogRetention option, yo4 retention, byte kind) {
        this.option = option;
        this.retention = retention;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        Controls.radioButton(retention.getValue() == option, (ComposerImpl) composer);
        return qb5.a;
    }
}
