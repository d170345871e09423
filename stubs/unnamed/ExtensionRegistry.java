// Stands in for protobuf-lite's ExtensionRegistryLite as MessageSchema2.mergeFrom takes it (no member is called).
package unnamed;

public interface ExtensionRegistry {
}
