package unnamed;

/** Kind 0: a settings field's onValueChange: it keeps the new value and clears the error. */
public final class ToggleAction implements UnaryFunction {
    public final BooleanState value;
    public final BooleanState error;
    public final byte kind;

    public ToggleAction(BooleanState value, BooleanState error, byte kind) {
        this.value = value;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object newValue) {
        value.setValue(newValue);
        error.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
