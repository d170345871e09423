// Stands in for the measure scope an anchored-draggable offset node measures in.
package unnamed;

public final class ScrollStateHolder implements ReverseLayoutHolder {
    public final boolean lookahead;

    public ScrollStateHolder(boolean lookahead) {
        this.lookahead = lookahead;
    }

    @Override
    public boolean isLookaheadPass() {
        return lookahead;
    }
}
