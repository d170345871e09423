// Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope under the run screens' name (no member is called).
package unnamed;

public interface dc2 {
}
