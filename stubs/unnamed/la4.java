// Stands in for androidx.compose.ui.text.TextLayoutResult (f its MultiParagraph, k getWordBoundary).
package unnamed;

import java.text.BreakIterator;

public final class la4 {
    public final Paragraphs f;

    public la4(String text) {
        f = new Paragraphs(text);
    }

    public static final class Paragraphs {
        private final String text;

        Paragraphs(String text) {
            this.text = text;
        }

        /** The word around offset as a TextRange packed like tp4.b. */
        public long k(int offset) {
            BreakIterator words = BreakIterator.getWordInstance();
            words.setText(text);
            int end = words.following(Math.min(offset, Math.max(text.length() - 1, 0)));
            int start = words.previous();
            return tp4.b(start, end == BreakIterator.DONE ? text.length() : end);
        }
    }
}
