// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the name AppUtils uses.
package unnamed;

public class ProvidableLocal extends CompositionKey {
    public ProvidableLocal(Object defaultValue) {
        super(defaultValue);
    }
}
