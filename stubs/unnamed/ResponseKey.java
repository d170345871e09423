// Stands in for io.ktor.util.date.GMTDate as a response's request time.
package unnamed;

public final class ResponseKey {
    public final long timestamp;

    public ResponseKey(long timestamp) {
        this.timestamp = timestamp;
    }
}
