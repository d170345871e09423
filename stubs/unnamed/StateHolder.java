// Stands in for androidx.compose.animation.AnimatedContentTransitionScope (its initial and target states).
package unnamed;

public interface StateHolder {
    Object getDefaultValue();

    Object getValue();
}
