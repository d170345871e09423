// Stands in for androidx.compose.foundation.layout.PaddingValuesImpl under the run screens' name.
package unnamed;

/**
 * Negative paddings are accepted here, unlike Compose, which throws.
 */
public final class ll3 implements jl3 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ll3(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float d() {
        return top;
    }

    @Override
    public float c() {
        return bottom;
    }
}
