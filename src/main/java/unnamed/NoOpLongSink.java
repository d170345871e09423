package unnamed;

/**
 * Passes each write's byteCount to source.t and keeps no state; close and flush do nothing.
 */
public final class NoOpLongSink implements gj4 {

    @Override
    public final void J(g20 source, long byteCount) {
        source.t(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
