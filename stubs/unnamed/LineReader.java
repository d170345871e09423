// Stands in for io.ktor.utils.io's readUTF8Line, called with an explicit continuation: the next line, or null at the end.
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import kotlin.coroutines.Continuation;

public final class LineReader {
    private LineReader() {
    }

    @SuppressWarnings("unchecked")
    public static Object readLine(ByteReadChannel channel, int limit, Object continuation) {
        return ByteReadChannelOperationsKt.readUTF8Line(channel, limit, (Continuation) continuation);
    }
}
