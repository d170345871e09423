// Stands in for the scroll scope an animated scroll runs in (its scrolling logic dispatches the deltas).
package unnamed;

public final class ScrollAnimation {
    public final Resumer resumer;

    public ScrollAnimation(Resumer resumer) {
        this.resumer = resumer;
    }
}
