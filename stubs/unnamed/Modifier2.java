// Stands in for androidx.compose.ui.Modifier under the name the app's composables declare it (UiModifier is the stand-in).
package unnamed;

public interface Modifier2 {
}
