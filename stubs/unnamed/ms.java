// Stands in for androidx.compose.foundation.layout.Arrangement's arrangements under the run screens' name.
package unnamed;

public final class ms extends ns implements rs {
}
