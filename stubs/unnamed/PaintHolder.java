// Stands in for androidx.compose.ui.graphics.AndroidPaint: the platform paint and the shader set on it.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintHolder {
    public final Object paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object shader;

    /** color is a Compose-packed sRGB color: the ARGB int in the upper 32 bits. */
    public void setColor(long color) {
        ((Paint) paint).setColor((int) (color >>> 32));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        ((Paint) paint).setShader(shader);
    }

    public void setAlpha(float alpha) {
        ((Paint) paint).setAlpha(Math.round(alpha * 255.0f));
    }
}
