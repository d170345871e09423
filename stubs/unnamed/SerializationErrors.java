// Stands in for the throw helpers of kotlinx.serialization's generated serializers (an unknown element index).
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** A failed require(...) in a descriptor: the three parts joined into the message. */
    public static void throwIllegalArgument(String first, String second, String third) {
        throw new IllegalArgumentException(first + second + third);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** Required fields absent from the input (bits of goldenMask not in seen): MissingFieldException naming them. */
    public static void missingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
