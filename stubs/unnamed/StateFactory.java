// Stands in for androidx.compose.animation.core.AnimatableKt.Animatable(Float),
// androidx.compose.runtime.SnapshotStateKt.mutableStateOf, and (EMPTY) the zero WindowInsets.
package unnamed;

public final class StateFactory {
    public static final Insets EMPTY = new Insets(0, 0, 0, 0);

    public static AnimatedFloat create(float initial) {
        return new AnimatedFloat(initial);
    }

    /** mutableStateOf of a value read as it changes (AnimatedContentTransitionScopeImpl's measured IntSize). */
    public static ObservableState create(Object initial) {
        return new ObservableState(initial);
    }

    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }
}
