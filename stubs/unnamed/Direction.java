// Stands in for the scroll direction type that ScrollBehavior.scrollBy takes (no member is called).
package unnamed;

public interface Direction {
}
