// Stands in for androidx.compose.ui.Alignment.Horizontal under the run screens' name.
package unnamed;

public final class ky {
}
