// Stands in for the collector that ResultContinuation3 keeps across a suspension (no member is called).
package unnamed;

public interface ResultCollector {
}
