// Stands in for the items TypedComparator orders (a flagged item ru3, an indexed entry yc2, a range ta2/va2, a lazy-layout item cm2) and the natural-order comparison ad4.b, under its names.
package unnamed;

/** An item carrying a flag a; flagged items sort first. */
class ru3 {
    public boolean a;
}

/** An entry ordered by its number b. */
class yc2 {
    public int b;
}

/** A range from g to h. */
class ta2 {
    public int g;
    public int h;
}

/** A lazy-layout item at its index. */
interface cm2 {
    int getIndex();
}

final class ad4 {
    /** compareValues: natural order, null first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final vq1 b = (first, second) -> {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable) first).compareTo(second);
    };

    private ad4() {
    }
}
