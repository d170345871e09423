// Stands in for the event object Compose hands a no-op callback (its fields are never read).
package unnamed;

public final class Event {
}
