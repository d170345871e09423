// Stands in for Ktor's InputStream reader (toByteReadChannel's source): reads the stream to its end.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BufferedStreamReader {
    public final InputStream stream;

    public BufferedStreamReader(InputStream stream) {
        this.stream = stream;
    }

    public byte[] readAll() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[BufferSizes.bufferSize];
        try (InputStream in = stream) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
