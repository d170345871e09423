// Stands in for androidx.compose.ui.unit.Density under the run screens' name (E: Dp.toPx).
package unnamed;

public interface aw0 {
    float E(float dp);
}
