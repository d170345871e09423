// Stands in for androidx.compose.runtime.CompositionLocal under the name the flow screens use.
package unnamed;

public class LocalKey extends CompositionKey {
    public LocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
