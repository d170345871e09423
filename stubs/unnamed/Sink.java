// Stands in for okio's Sink as a file system opens it (no member is called).
package unnamed;

public interface Sink {
}
