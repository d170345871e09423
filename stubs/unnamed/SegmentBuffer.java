// Stands in for okio's Buffer as BufferUtils.readUtf8Line reads it.
package unnamed;

import java.io.EOFException;

public interface SegmentBuffer {
    byte getByte(long pos);

    String readUtf8(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;
}
