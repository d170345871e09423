// Stands in for androidx.compose.runtime.CompositionLocal: a key with the value read when nothing provides one.
package unnamed;

public class CompositionKey {
    private final Object defaultValue;

    public CompositionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value when no provider is active; the default of a context local is the composer's context. */
    protected Object defaultValue(ComposerImpl composer) {
        return defaultValue;
    }
}
