// Stands in for androidx.compose.ui.unit.IntSize.equals-impl0 (as a): two packed sizes are equal when their longs are.
package unnamed;

public final class ab2 {
    private ab2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
