// Stands in for androidx.compose.runtime.MutableState under the run screens' name.
package unnamed;

public interface c63 extends yo4 {
    void setValue(Object value);
}
