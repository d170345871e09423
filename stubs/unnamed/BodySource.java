// Stands in for io.ktor.utils.io.ByteReadChannel as a response body: the bytes it still holds.
package unnamed;

import java.io.IOException;

public interface BodySource {
    Object Companion = new Object();

    byte[] readAll() throws IOException;
}
