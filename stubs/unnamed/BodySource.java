// Stands in for io.ktor.utils.io.ByteReadChannel as a response body: the bytes it still holds.
package unnamed;

import java.io.IOException;

public interface BodySource {
    Object Companion = new Object();

    byte[] readAll() throws IOException;

    /** Whether the body is known to hold no bytes without reading it: the empty body. */
    default boolean isEmpty() {
        return this == EmptyBodySource.EMPTY;
    }
}
