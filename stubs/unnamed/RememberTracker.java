// Stands in for androidx.compose.runtime.RememberManager as an operation's apply takes it (no member is called).
package unnamed;

public interface RememberTracker {
}
