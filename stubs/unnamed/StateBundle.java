// Stands in for the library's state bundle that DelegatingHandler passes on (no member is called).
package unnamed;

public final class StateBundle {
}
