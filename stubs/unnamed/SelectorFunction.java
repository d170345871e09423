// Stands in for kotlinx.serialization's merged selector lambda (kind 29 builds SharedCodecs' codec); no member is called.
package unnamed;

public final class SelectorFunction {
    public final byte kind;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }
}
