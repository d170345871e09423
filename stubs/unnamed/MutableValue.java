// Stands in for androidx.compose.runtime.MutableState as an interface (a state that is read and written), the name the lowered lambdas cast to.
package unnamed;

public interface MutableValue extends ValueState {
    void setValue(Object value);
}
