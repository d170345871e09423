// Stands in for androidx.compose.animation.core.Transition as AnimatedContentTransitionScopeImpl reads it: its current segment (initial and target state).
package unnamed;

public interface StateProvider {
    StateHolder get();
}
