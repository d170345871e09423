/*
 * Contract for tracking event batches, reporting named events and checking whether tracking is
 * enabled.
 */
package unnamed;

public interface EventSink {
    void track(TrackedEvent... events);

    boolean isEnabled();

    void report(String eventName);
}
