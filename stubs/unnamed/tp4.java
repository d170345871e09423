// Stands in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end): start in the high 32 bits, end in the low.
package unnamed;

public final class tp4 {
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
