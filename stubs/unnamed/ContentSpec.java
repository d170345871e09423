// Stands in for androidx.compose.ui.Alignment.Horizontal under the name the dialogs use (see ColumnAlignment).
package unnamed;

public interface ContentSpec {
}
