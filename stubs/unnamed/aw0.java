// Stands in for androidx.compose.ui.unit.Density under the run screens' name (E: Dp.toPx, c0: Dp.roundToPx).
package unnamed;

public interface aw0 {
    float E(float dp);

    default int c0(float dp) {
        return Math.round(E(dp));
    }
}
