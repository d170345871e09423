// Stands in for protobuf-lite's ExtensionRegistryFactory: the full ExtensionRegistry class when protobuf is present, else null.
package unnamed;

public final class ExtensionRegistryLoader {
    public static final Class registryClass = find();

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
