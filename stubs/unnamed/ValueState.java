// Stands in for androidx.compose.runtime.State: a value read during composition.
package unnamed;

public interface ValueState {
    Object getValue();
}
