// Stands in for the merged pointer-input blocks (PointerInputEventHandler) of the library copies.
package unnamed;

/** A merged pointer block of the given kind; kind 8 (the stylus handwriting detector) is the one built, and no file holds its body. */
public final class ProxyHandler {
    final Object owner;
    final byte kind;

    ProxyHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    void handle(SubscriberList event) {
        throw new UnsupportedOperationException("pointer block kind " + kind + ": its body appears in no file");
    }
}
