// Stands in for androidx.compose.ui.Alignment, the contentAlignment of AnimatedContentTransitionScopeImpl (no member is called).
package unnamed;

public interface StateConfig {
}
