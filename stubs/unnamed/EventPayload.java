// Stands in for the library's event payload that EventHandler.onEvent takes (no member is called).
package unnamed;

public final class EventPayload {
}
