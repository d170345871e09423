package unnamed;

/**
 * One row of the run detail: [a] the stored step, [b] whether the row opens to show details even
 * when the step has no message or parameters of its own.
 */
public final class ComposeAction2 {
    public final ExecutionStep a;
    public final boolean b;

    public ComposeAction2(ExecutionStep a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
