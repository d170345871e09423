// Stands in for androidx.compose.runtime.MutableState as mutableStateOf returns it.
package unnamed;

public final class MutableStateHolder extends MutableValueState {
    public MutableStateHolder(Object value) {
        super(value);
    }
}
