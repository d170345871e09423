// Stands in for androidx.compose.animation.core.Animations: the float spec of each vector index.
package unnamed;

public interface AnimationConfigProvider {
    AnimationConfig get(int index);
}
