// Stands in for the merged lambda (kind 0) that hands on the two theme colors it captured, as a pair.
package unnamed;

public final class o55 implements rq1 {
    public final long first;
    public final long second;
    public final byte kind;

    public o55(long first, long second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new long[] {first, second};
    }
}
