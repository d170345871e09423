// Stands in for the MutableScatterMap<S, State<IntSize>> of AnimatedContentTransitionScopeImpl.targetSizeMap (no member is called).
package unnamed;

public final class TrackedSet {
}
