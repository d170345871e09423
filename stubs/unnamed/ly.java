// Stands in for androidx.compose.ui.Alignment.Vertical under the run screens' name.
package unnamed;

public final class ly {
}
