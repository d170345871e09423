// Stands in for androidx.compose.ui.unit.IntOffset boxed (x in the high 32 bits, y in the low).
package unnamed;

public final class ProgressState {
    public final long value;

    public ProgressState(long value) {
        this.value = value;
    }

    /** IntOffset equality of two packed values. */
    public static boolean isSameValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProgressState && ((ProgressState) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
