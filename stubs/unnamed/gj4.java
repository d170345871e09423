// Stands in for okio's Sink (obfuscated): write(source, byteCount), close, flush.
package unnamed;

public interface gj4 {
    void J(g20 source, long byteCount);

    void close();

    void flush();
}
