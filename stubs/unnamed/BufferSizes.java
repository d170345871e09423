// Stands in for io.ktor.utils.io.pool's default buffer size.
package unnamed;

public final class BufferSizes {
    public static final int bufferSize = 8192;
}
