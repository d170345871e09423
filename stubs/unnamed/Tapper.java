// Stands in for the flow details fields' value-change lambdas (kinds 12 name, 13 description): the new text goes into the field's state.
package unnamed;

public final class Tapper implements Lambda1 {
    public final BooleanState state;
    public final byte kind;

    public Tapper(BooleanState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return UnitResult.INSTANCE;
    }
}
