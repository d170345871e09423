/*
 * Builds a kotlinx.serialization list serializer on demand, chosen by kind. Only kind 27, a list
 * of Candidate elements, is handled; every other kind throws IllegalStateException when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazy serializer initializers folded into one class; [kind] picks the serializer made.
 */
public final class ListSerializerInitializer implements Function0<Object> {
    public final byte kind;

    public ListSerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                // GenerateContentResponse.candidates.
                return BuiltinSerializersKt.ListSerializer(Candidate.Companion.serializer());
            default:
                throw new IllegalStateException("no initializer of kind " + kind);
        }
    }
}
