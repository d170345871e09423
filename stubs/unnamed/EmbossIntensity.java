// Stands in for Arrangement.spacedBy(space, rtlMirror, alignment) under the name the dialogs use (see ShapeArgs).
package unnamed;

public final class EmbossIntensity {
    public final float space;

    public EmbossIntensity(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
    }
}
