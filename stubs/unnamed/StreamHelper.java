// Stands in for io.ktor.utils.io.pool.ByteArrayPool's companion (the buffer pool of stream bodies).
package unnamed;

public final class StreamHelper {
    public static final Object Companion = new Object();
}
