// Stands in for kotlinx.serialization's ShortSerializer.
package unnamed;

public final class ShortCoder implements Serializer {
    public static final ShortCoder INSTANCE = new ShortCoder();
}
