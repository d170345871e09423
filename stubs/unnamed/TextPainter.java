// Stands in for androidx.compose.ui.text.TextPainter.paint: draws the laid-out text on the canvas.
package unnamed;

public final class TextPainter {
    public static void paint(SelectionPainter canvas, LayoutInfo layout) {
        layout.layout.draw(canvas.canvas);
    }
}
