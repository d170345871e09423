// Stands in for the fling's velocity tracker that the decay lambda is built with (not read by it).
package unnamed;

public final class ScrollTracker {
}
