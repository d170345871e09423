// Stands in for a three-valued library kind (0, 1, 2) that TaggedPolicy keeps as constants; nothing reads it here.
package unnamed;

public final class vf {
    public final int kind;

    public vf(int kind) {
        this.kind = kind;
    }
}
