// Stands in for Compose's AccessibilityIterators.AbstractTextSegmentIterator, ResolvedTextDirection, the semantics node's bounds in the root and TextLayoutResult/MultiParagraph, under the names TextNodeAccessibilityProvider uses; the text layout hands on to Android's text Layout.
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

/** AbstractTextSegmentIterator: the text it walks, and the ranges it answers. */
abstract class TextSegmentIterator {
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public final String text() {
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
        }
        return text;
    }

    public abstract int[] following(int offset);

    public abstract int[] preceding(int offset);

    /** The segment from start to end, or null when it is empty or unset. */
    public final int[] range(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }
}

/** ResolvedTextDirection. */
enum TextDirectionKind {
    Ltr,
    Rtl
}

/** A rectangle in pixels. */
final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

/** SemanticsNode: where it sits in the root. */
class SemanticNode {
    private final BoundsRect bounds;

    SemanticNode(BoundsRect bounds) {
        this.bounds = bounds;
    }

    public BoundsRect boundsInRoot() {
        return bounds;
    }
}

/** MultiParagraph: the lines of the laid-out text. */
final class ParagraphLayout {
    final Layout layout;
    public final int lineCount;

    ParagraphLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    /** The end of the line; visibleEnd leaves its trailing white space out. */
    public int lineEnd(int line, boolean visibleEnd) {
        if (!visibleEnd) {
            return layout.getLineEnd(line);
        }
        int end = layout.getLineEnd(line);
        CharSequence text = layout.getText();
        while (end > layout.getLineStart(line) && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return end;
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public int lineForPosition(float vertical) {
        return layout.getLineForVertical((int) vertical);
    }
}

/** TextLayoutResult over an Android text layout. */
final class TextLayoutOutput {
    public final ParagraphLayout paragraphs;

    TextLayoutOutput(Layout layout) {
        this.paragraphs = new ParagraphLayout(layout);
    }

    public int lineStart(int line) {
        return paragraphs.layout.getLineStart(line);
    }

    /** The direction of the paragraph that holds offset. */
    public TextDirectionKind paragraphDirection(int offset) {
        Layout layout = paragraphs.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? TextDirectionKind.Rtl : TextDirectionKind.Ltr;
    }
}
