// Stands in for androidx.compose.runtime.CompositionLocal under the run screens' name.
package unnamed;

public class d31 extends CompositionKey {
    public d31(Object defaultValue) {
        super(defaultValue);
    }
}
