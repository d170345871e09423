/*
 * Paints with a shader that the subclass builds for a given size, keeping one shader per size and
 * reusing it until the size changes. drawWithBrush rebuilds the shader when none exists or the
 * size differs from cachedSize, and drops it for an empty size. It then sets colour, shader and
 * alpha on the paint holder only where they differ from the current paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPainter extends PainterBase {
    // packed size with NaN width and height, i.e. unspecified
    public long cachedSize = 9205357640488583168L;
    public ShaderState shaderState;

    public abstract Shader createShader(long j);

    @Override
    public final void drawWithBrush(float f, long j, PaintHolder paintHolder) {
        Paint paint = (Paint) paintHolder.paint;
        ShaderState shaderState = this.shaderState;
        // An empty size clears the shader and resets cachedSize, so the next non-empty size always
        // triggers a rebuild.
        if (shaderState == null || !SizeUtils.sizeEquals(this.cachedSize, j)) {
            if (SizeUtils.isEmpty(j)) {
                this.shaderState = null;
                this.cachedSize = 9205357640488583168L;
                shaderState = null;
            } else {
                ShaderState shaderState2 = this.shaderState;
                shaderState = shaderState2;
                if (shaderState2 == null) {
                    ShaderState shaderState3 = new ShaderState((byte) 5, false);
                    this.shaderState = shaderState3;
                    shaderState = shaderState3;
                }
                shaderState.shader = createShader(j);
                this.shaderState = shaderState;
                this.cachedSize = j;
            }
        }
        long a = PaintColorAccess.INSTANCE.getColor(paint);
        long j2 = hd0.b;
        if (!ColorEquality.isEqual(a, j2)) {
            paintHolder.setColor(j2);
        }
        if (!EqualityUtil.areEqual((Shader) paintHolder.shader, shaderState != null ? (Shader) shaderState.shader : null)) {
            paintHolder.setShader(shaderState != null ? (Shader) shaderState.shader : null);
        }
        // Paint alpha is compared as a fraction of 255; for example, an alpha of 255 with f equal
        // to 1.0 returns without setting it.
        if (paint.getAlpha() / 255.0f == f) {
            return;
        }
        paintHolder.setAlpha(f);
    }
}
