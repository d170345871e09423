// Stands in for androidx.compose.runtime.CompositionLocal under the name the flow screens use.
package unnamed;

public class LocalKey extends CompositionKey {
    public LocalKey(Object defaultValue) {
        super(defaultValue);
    }

    /** ProvidableCompositionLocal.provides: the local with its value, for a provider. */
    public HeaderPair provides(Object value) {
        return new HeaderPair(this, value);
    }
}
