// Stands in for androidx.compose.ui.layout.MeasureResult (no member is called).
package unnamed;

public interface MeasureResult {
}
