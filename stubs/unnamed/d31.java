// Stands in for androidx.compose.runtime.CompositionLocal under the run screens' name.
package unnamed;

public class d31 extends CompositionKey {
    public d31(Object defaultValue) {
        super(defaultValue);
    }

    /** The local as FlowDefaults builds it; the kind picks one of R8's merged local classes. */
    public d31(Object defaultValue, byte kind) {
        super(defaultValue);
    }
}
