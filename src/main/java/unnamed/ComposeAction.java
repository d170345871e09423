package unnamed;

/** How a run's step row is drawn: [a] is its card's shape. */
public final class ComposeAction {
    public final BrushHolder a;

    public ComposeAction(BrushHolder a) {
        this.a = a;
    }
}
