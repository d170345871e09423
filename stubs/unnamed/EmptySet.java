// Stands in for kotlinx-serialization's DescriptorSchemaCache.Key of the JSON name index (kind 8).
package unnamed;

public final class EmptySet {
    public final int kind;

    public EmptySet(int kind) {
        this.kind = kind;
    }
}
