// Stands in for okio's Buffer (obfuscated) as NoOpLongSink uses it: t skips bytes.
package unnamed;

public interface g20 {
    void t(long byteCount);
}
