// Stands in for the value that SuspendingCallContinuation keeps across a suspension (no member is called).
package unnamed;

public interface CallFrame {
}
