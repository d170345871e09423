// Stands in for the holder (a folded library lambda object, kind and flag unused here) that keeps a brush's created shader.
package unnamed;

public final class ShaderState {
    public Object shader;

    public ShaderState(byte kind, boolean flag) {
    }
}
