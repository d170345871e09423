/*
 * A destination for bytes copied from a DataBuffer whose close and flush declare no checked
 * exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(DataBuffer source, long byteCount);
}
