package unnamed;

/** A one-argument callback that ignores its argument (kind 13: the read-only option field's value change). */
public final class SimpleLambda implements rq1 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return qb5.a;
    }
}
