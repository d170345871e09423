// Stands in for protobuf-lite's Reader, the source that Schema.mergeFrom (ItemStore.write) reads a message from (no member is called).
package unnamed;

public interface ItemSource {
}
