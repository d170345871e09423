// Stands in for androidx.compose.runtime.SlotWriter as an operation's apply takes it (no member is called).
package unnamed;

public interface SlotTableWriter {
}
