// Stands in for androidx.compose.ui.text.TextLayoutResult on the platform's text layout: the path
// of a range of the text, and the style the text was laid out with.
package unnamed;

import android.graphics.Path;
import android.text.Layout;

public final class LayoutInfo {
    public static final class Style {
        public final long color;

        public Style(long color) {
            this.color = color;
        }

        public long getColor() {
            return color;
        }
    }

    public static final class Input {
        public final Style style;

        public Input(Style style) {
            this.style = style;
        }
    }

    public final Layout layout;
    public final Input input;

    public LayoutInfo(Layout layout, Input input) {
        this.layout = layout;
        this.input = input;
    }

    public Path getPathForRange(int start, int end) {
        Path path = new Path();
        layout.getSelectionPath(start, end, path);
        return path;
    }
}
