// Stands in for the Play services signature certificate (its bytes; equal when the bytes are).
package unnamed;

import java.util.Arrays;

public class oq5 {
    public final byte[] bytes;

    public oq5(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof oq5 && Arrays.equals(bytes, ((oq5) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
