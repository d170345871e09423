// Stands in for androidx.compose.runtime.MutableState under the name AnimatedVisibility's scope holds it.
package unnamed;

public class MutableState extends MutableValueState {
    public MutableState(Object value) {
        super(value);
    }
}
