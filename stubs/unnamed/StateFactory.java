// Stands in for androidx.compose.animation.core.AnimatableKt.Animatable(Float) and
// androidx.compose.runtime.SnapshotStateKt.mutableStateOf (of a float, any value, or an observed IntSize).
package unnamed;

public final class StateFactory {
    public static AnimatedFloat create(float initial) {
        return new AnimatedFloat(initial);
    }

    public static ObservableState create(Object initial) {
        return new ObservableState(initial);
    }

    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }
}
