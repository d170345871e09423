package unnamed;

/** What a step row needs to know of its run: whether the run is still going. */
public final class RunState {
    public final boolean running;

    public RunState(boolean running) {
        this.running = running;
    }
}
