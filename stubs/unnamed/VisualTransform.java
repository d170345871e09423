// Stands in for androidx.compose.ui.text.input.VisualTransformation: how a field shows its text.
package unnamed;

public class VisualTransform {
}
