// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical under the run screens' name.
package unnamed;

public interface rs {
}
