// Stands in for kotlinx.serialization's StructureKind constants as descriptors name them.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class SerialKinds {
    public static final SerialKind LIST = StructureKind.LIST.INSTANCE;
    /** SerialKind.ENUM. */
    public static final SerialKind B = SerialKind.ENUM.INSTANCE;
}
