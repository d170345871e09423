// Stands in for protobuf-lite's Writer as MessageSchema2.writeTo takes it (no member is called), and for the
// schema cache of the one Json (JsonDecoder.c): h maps a descriptor to its cached values by key.
package unnamed;

public interface Binder {
    java.util.concurrent.ConcurrentHashMap<Object, Object> h = new java.util.concurrent.ConcurrentHashMap<>();
}
