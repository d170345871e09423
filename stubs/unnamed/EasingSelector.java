// Stands in for androidx.compose.ui.Alignment.Horizontal as the expand/shrink transitions take it (ColumnAlignment).
package unnamed;

public interface EasingSelector {
}
