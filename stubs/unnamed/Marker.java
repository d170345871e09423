// Stands in for the library marker interface that NoOpMarker implements (it has no members).
package unnamed;

public interface Marker {
}
