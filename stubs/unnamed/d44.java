// Stands in for androidx.compose.foundation.layout.RowScope under the run screens' name.
package unnamed;

public interface d44 {
}
