// Stands in for androidx.compose.ui.graphics.Color's equals on two packed colors.
package unnamed;

public final class ColorEquality {
    private ColorEquality() {}

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
