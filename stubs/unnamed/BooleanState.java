// Stands in for androidx.compose.runtime.MutableState under the name most lowered lambdas cast to
// (it holds any value, not only booleans); MutableValueState is the one implementation.
package unnamed;

public interface BooleanState extends MutableValue, StateReader, ReadOnlyState {
}
