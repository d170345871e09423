package unnamed;

/** A comparison operator found in a condition and where it starts. */
public final class OperatorMatch {
    public final String operator;
    public final int index;

    public OperatorMatch(String operator, int index) {
        this.operator = operator;
        this.index = index;
    }
}
