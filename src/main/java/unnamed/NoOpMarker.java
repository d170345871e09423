/*
 * Implements Marker without adding fields or methods of its own.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
