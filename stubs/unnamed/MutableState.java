// Stands in for androidx.compose.runtime.MutableState under another name the lowered code casts to; MutableValueState implements it.
package unnamed;

public interface MutableState extends BooleanState {
}
