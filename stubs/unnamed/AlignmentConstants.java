// Stands in for androidx.compose.ui.Alignment.Vertical under the name the dialogs use (see RowAlignment).
package unnamed;

public interface AlignmentConstants {
}
