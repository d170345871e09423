// Stands in for okio's FileHandle as a file system opens it for reading (no member is called).
package unnamed;

public interface StorageReader {
}
