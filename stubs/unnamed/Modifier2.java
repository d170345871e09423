// Stands in for androidx.compose.ui.Modifier under the name the app's lowered composables use; UiModifier is the stand-in's modifier.
package unnamed;

public interface Modifier2 {
}
