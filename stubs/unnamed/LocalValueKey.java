// Stands in for androidx.compose.runtime.CompositionLocal under the name the dialogs use.
package unnamed;

public final class LocalValueKey extends CompositionKey {
    public LocalValueKey(Object defaultValue) {
        super(defaultValue);
    }
}
