// Stands in for protobuf-lite's registry configuration constant that ExtensionRegistryHolder reads.
package unnamed;

public enum ExtensionRegistryConfig {
    DEFAULT
}
