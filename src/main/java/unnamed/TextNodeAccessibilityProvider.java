/*
 * Accessibility text iterator that moves by one node height. following returns a range from the
 * offset to the end of the text one page further down, and preceding returns a range from the
 * start of the text one page further up to the offset. The page height comes from the node's
 * bounds in the root, and line geometry comes from layoutResult. Both fields must be set before
 * either method runs, otherwise they throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Page-wise text traversal: moves by the visible height of the node. */
public final class TextNodeAccessibilityProvider extends TextSegmentIterator {
    public static final TextDirectionKind rtlDirection;
    public static final TextDirectionKind ltrDirection;
    public static TextNodeAccessibilityProvider instance;
    public SemanticNode node;
    public TextLayoutOutput layoutResult;

    /**
     * Returns the line's start offset when the requested direction differs from the paragraph
     * direction at that start, and otherwise the index of the line's last character. following
     * passes Ltr and preceding passes Rtl.
     */
    public final int findBoundaryOffset(int lineIndex, TextDirectionKind direction) {
        TextLayoutOutput layout = this.layoutResult;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineStart = layout.lineStart(lineIndex);
        TextDirectionKind paragraphDirection = layout.paragraphDirection(lineStart);
        if (direction != paragraphDirection) {
            return layout.lineStart(lineIndex);
        } else {
            return layout.paragraphs.lineEnd(lineIndex, false) - 1;
        }
    }

    @Override
    public int[] following(int offset) {
        if (this.text().length() > 0 && offset < this.text().length()) {
            int pageHeight;
            try {
                SemanticNode node = this.node;
                if (node == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
                BoundsRect bounds = node.boundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }

            if (offset <= 0) {
                offset = 0;
            }

            TextLayoutOutput layout = this.layoutResult;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            int currentLine = layout.paragraphs.lineForOffset(offset);
            // Example: if the offset's line has its top at 100 and the page height is 400, the
            // target is y 500. If that lies above the last line's top, the page ends on the line
            // before the one at y 500; otherwise it ends on the last line.
            float targetTop = layout.paragraphs.lineTop(currentLine) + pageHeight;
            ParagraphLayout paragraphs = layout.paragraphs;
            float lastLineTop = paragraphs.lineTop(paragraphs.lineCount - 1);
            int endLine;
            if (targetTop < lastLineTop) {
                endLine = layout.paragraphs.lineForPosition(targetTop);
            } else {
                endLine = layout.paragraphs.lineCount;
            }

            --endLine;
            int boundaryEndIndex = this.findBoundaryOffset(endLine, ltrDirection) + 1;
            return this.range(offset, boundaryEndIndex);
        } else {
            return null;
        }
    }

    @Override
    public int[] preceding(int offset) {
        if (this.text().length() > 0 && offset > 0) {
            int pageHeight;
            try {
                SemanticNode node = this.node;
                if (node == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
                BoundsRect bounds = node.boundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }

            int length = this.text().length();
            if (length <= offset) {
                offset = length;
            }
            TextLayoutOutput layout = this.layoutResult;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            int currentLine = layout.paragraphs.lineForOffset(offset);
            float targetTop = layout.paragraphs.lineTop(currentLine) - pageHeight;
            int startLine = targetTop > 0.0F ? layout.paragraphs.lineForPosition(targetTop) : 0;
            // At the very end of the text the start line moves down by one, unless it has already
            // reached the current line.
            if (offset == this.text().length() && startLine < currentLine) {
                ++startLine;
            }

            int boundaryStartIndex = this.findBoundaryOffset(startLine, rtlDirection);
            return this.range(boundaryStartIndex, offset);
        } else {
            return null;
        }
    }

    static {
        rtlDirection = TextDirectionKind.Rtl;
        ltrDirection = TextDirectionKind.Ltr;
    }
}
