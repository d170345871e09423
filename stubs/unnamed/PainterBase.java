// Stands in for androidx.compose.ui.graphics.Brush: applies itself to a paint at a size and alpha.
package unnamed;

public abstract class PainterBase {
    public abstract void drawWithBrush(float alpha, long size, PaintHolder paintHolder);
}
