// Stands in for androidx.compose.runtime.changelist.OperationErrorContext as an operation's apply takes it (no member is called).
package unnamed;

public interface OperationContext {
}
