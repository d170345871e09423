// Stands in for androidx.compose.ui.Alignment.Vertical as the expand/shrink transitions take it (RowAlignment).
package unnamed;

public interface AlignmentKind {
}
