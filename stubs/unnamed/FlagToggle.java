// Stands in for a placement callback (kind 4): once the content is placed, its flag is set.
package unnamed;

public final class FlagToggle implements Lambda1 {
    public final BooleanState flag;
    public final byte kind;

    public FlagToggle(BooleanState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        flag.setValue(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }
}
