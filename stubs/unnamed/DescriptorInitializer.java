// Stands in for kotlinx.serialization's lazy descriptor initializers (folded lambdas; kind 26: PolymorphicSerializer's descriptor).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.PolymorphicSerializer;

public final class DescriptorInitializer implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public DescriptorInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return new PolymorphicSerializer(((PolymorphicSerializerImpl) owner).baseClass).getDescriptor();
            default:
                // Kinds other than 26 throw in this stub, while each real folded initializer
                // builds its own descriptor.
                throw new IllegalStateException("no initializer of kind " + kind);
        }
    }
}
