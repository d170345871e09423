// Stands in for the analytics event type that EventSink.track takes (no member is called).
package unnamed;

public final class TrackedEvent {
}
