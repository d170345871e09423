// Stands in for androidx.compose.ui.text.TextStyle under the name the dialogs use (see TypeStyle).
package unnamed;

public interface TextAppearance {
}
