// Stands in for androidx.compose.ui.Modifier under the name the dialogs use (every UiModifier is one).
package unnamed;

public interface ModifierChain {
}
