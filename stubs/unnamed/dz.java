// Stands in for ui-graphics' BlendModeColorFilter (ColorFilter.tint) under its obfuscated name: the
// blend mode (5 is SrcIn) and the packed colour.
package unnamed;

public final class dz {
    public final int blendMode;
    public final long color;

    public dz(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
