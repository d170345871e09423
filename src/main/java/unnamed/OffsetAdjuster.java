/*
 * Places a child during layout. invoke reads the current offset from the optional state and
 * records it on the node's transition when that transition's b() is true. It combines that offset
 * with the alignment result for the content and container sizes, then places the placeable at that
 * position plus the fixed offset, using the given layer block.
 */
package unnamed;

public final class OffsetAdjuster extends th2 implements rq1 {
    public final d71 node;
    public final yo4 offsetState;
    public final long contentSize;
    public final long containerSize;
    public final oq3 placeable;
    public final long offset;
    public final t11 layerBlock;

    public OffsetAdjuster(d71 node, u75 offsetState, long size, long contentSize, long containerSize, oq3 placeable, long offset, t11 layerBlock) {
        super(1);
        this.node = node;
        this.offsetState = offsetState;
        this.contentSize = contentSize;
        this.containerSize = containerSize;
        this.placeable = placeable;
        this.offset = offset;
        this.layerBlock = layerBlock;
    }

    @Override
    public final Object invoke(Object object) {
        nq3 scope = (nq3) object;
        d71 node = this.node;
        ig4 transition = node.B;
        long alignedOffset = 0L;
        yo4 state = this.offsetState;
        // With no state, the offset starts at 0.
        long current = state != null ? ((sa2) state.getValue()).a : 0L;
        transition.b();
        transition.b();
        long delta = sa2.c(current, 0L);
        if (transition.b()) {
            transition.i = delta;
        }
        ec alignment = node.F;
        if (alignment != null) {
            long containerSize = this.containerSize;
            di2 directionToUse = di2.Ltr;
            alignedOffset = alignment.a(contentSize, containerSize, directionToUse);
        }
        long position = sa2.c(alignedOffset, delta);
        long offset = this.offset;
        oq3 placeable = this.placeable;
        scope.e(placeable);
        // x and y are summed separately in the high and low 32-bit halves, and the low sum is
        // masked so a negative y cannot spill into x: position (10, -5) plus offset (3, 2) packs
        // 13 high and -3 as 0xFFFFFFFD low.
        placeable.f0(sa2.c((long) ((int) (position >> 32) + (int) (offset >> 32)) << 32
                | (int) (position & 0xFFFFFFFFL) + (int) (offset & 0xFFFFFFFFL) & 0xFFFFFFFFL, placeable.k), 0.0f, layerBlock);
        return qb5.a;
    }
}
