// Stands in for androidx.compose.runtime.State under the run screens' name.
package unnamed;

public interface yo4 {
    Object getValue();
}
