// Stands in for kotlinx.serialization's per-class serializer cache (ClassValue-backed) built from a factory.
package unnamed;

public final class CodecHolder {
    public final SelectorFunction factory;

    public CodecHolder(SelectorFunction factory) {
        this.factory = factory;
    }
}
