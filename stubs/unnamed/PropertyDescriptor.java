// Stands in for kotlinx.serialization's SerialDescriptor under its R8 member names: a the element index of a name, b the serial name, c the kind.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface PropertyDescriptor extends SerialDescriptor {
    default int a(String name) {
        return getElementIndex(name);
    }

    default String b() {
        return getSerialName();
    }

    default SerialKind c() {
        return getKind();
    }
}
