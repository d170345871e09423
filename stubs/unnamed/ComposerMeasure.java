// Stands in for androidx.compose.runtime.CompositionLocalMap under the name the dialogs use.
package unnamed;

public interface ComposerMeasure {
}
