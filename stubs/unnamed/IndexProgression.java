// Stand-in for kotlin.ranges.IntProgression (first, last, step as fields).
package unnamed;

import kotlin.ranges.IntProgression;

public class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = IntProgression.Companion.fromClosedRange(start, endInclusive, step).getLast();
        this.step = step;
    }
}
