// Stands in for the element predicate/transform that ImmutableListBase.transform takes (no member is called).
package unnamed;

public interface ElementTransform {
}
