// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope: its draw context and canvas.
package unnamed;

public final class DrawContext {
    public final SelectionPainter canvas;

    public DrawContext(SelectionPainter canvas) {
        this.canvas = canvas;
    }

    public DrawContext getContext() {
        return this;
    }

    public SelectionPainter getCanvas() {
        return canvas;
    }
}
