// Stands in for okio's Buffer as ByteSink.write takes it (no member is called).
package unnamed;

public final class DataBuffer {
}
