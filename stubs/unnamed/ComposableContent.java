// Stands in for a composable content lambda (composer, changed) under the name the dialogs use.
package unnamed;

public interface ComposableContent extends Lambda2 {
}
