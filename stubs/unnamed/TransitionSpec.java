// Stands in for androidx.compose.animation.core.TwoWayConverter (to and from the animation vector).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionSpec {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TransitionSpec(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
