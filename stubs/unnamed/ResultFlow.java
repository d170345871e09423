// Stands in for the flow that ResultContinuation3 keeps across a suspension (no member is called).
package unnamed;

public interface ResultFlow {
}
