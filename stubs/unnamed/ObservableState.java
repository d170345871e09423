// Stands in for the MutableState<IntSize> that mutableStateOf(IntSize.Zero) gives (AnimatedContentTransitionScopeImpl.measuredSize).
package unnamed;

public class ObservableState extends MutableValueState {
    public ObservableState(Object value) {
        super(value);
    }
}
