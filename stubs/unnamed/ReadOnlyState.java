// Stands in for androidx.compose.runtime.State under another name the lowered lambdas use.
package unnamed;

public interface ReadOnlyState extends ValueState {
}
