// Stands in for protobuf-lite's Reader as MessageSchema2.mergeFrom takes it (no member is called).
package unnamed;

public interface Writer {
}
