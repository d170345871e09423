// Stands in for androidx.compose.runtime.Composer (the interface composable functions receive).
package unnamed;

public interface ComposerHandle {
}
