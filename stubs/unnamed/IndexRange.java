// Stand-in for kotlin.ranges.IntRange, built as a progression from start to endInclusive.
package unnamed;

public final class IndexRange extends IndexProgression {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
