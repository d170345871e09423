// Stands in for protobuf-lite's Writer as MessageSchema2.writeTo takes it (no member is called).
package unnamed;

public interface Binder {
}
