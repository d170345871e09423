// Stands in for InputStream.toByteReadChannel(callContext): a body read from the connection's stream.
package unnamed;

import java.io.IOException;

public final class StreamBodySource implements BodySource {
    public final BufferedStreamReader reader;
    public final RequestContext context;

    public StreamBodySource(BufferedStreamReader reader, RequestContext context) {
        this.reader = reader;
        this.context = context;
    }

    @Override
    public byte[] readAll() throws IOException {
        return reader.readAll();
    }
}
