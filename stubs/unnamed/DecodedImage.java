// Stands in for Coil's decoded Image (no member is called).
package unnamed;

public interface DecodedImage {
}
