// Stands in for kotlin.UInt boxed: the raw int bits in data.
package unnamed;

public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }
}
