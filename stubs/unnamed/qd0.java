// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpace (obfuscated): name, packed model and id; a/b max/min
// value of a component, d/e the xy and z of a color, f a color from x, y, z and alpha.
package unnamed;

public abstract class qd0 {
    public final String name;
    public final long model;
    public final int id;

    public qd0(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float a(int component);

    public abstract float b(int component);

    public abstract long d(float v0, float v1, float v2);

    public abstract float e(float v0, float v1, float v2);

    public abstract long f(float x, float y, float z, float alpha, qd0 target);
}
