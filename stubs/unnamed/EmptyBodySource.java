// Stands in for io.ktor.utils.io.ByteReadChannel.Empty: a body without bytes.
package unnamed;

public final class EmptyBodySource implements BodySource {
    public static final EmptyBodySource EMPTY = new EmptyBodySource();

    @Override
    public byte[] readAll() {
        return new byte[0];
    }
}
