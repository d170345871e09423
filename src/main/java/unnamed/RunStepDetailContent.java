package unnamed;

/**
 * The expanded part of a step row: the step's details (its parameters and message), indented by
 * [padding] past the row's guides. A tap on the details hands them to [onCopy].
 */
public final class RunStepDetailContent implements wq1 {
    public final float padding;
    public final String description;
    public final ExecutionStep step;
    public final rq1 onCopy;

    public RunStepDetailContent(float padding, String description, ExecutionStep step, rq1 onCopy) {
        this.padding = padding;
        this.description = description;
        this.step = step;
        this.onCopy = onCopy;
    }

    @Override
    public Object d(Object scope, Object o, Object changed) {
        rr1 composer = (rr1) o;
        t23 modifier = g34.Q(q23.g, padding, 0.0F, 16.0F, 8.0F, 0);
        if (onCopy != null) {
            modifier = qn5.j(modifier, true, null, null, () -> onCopy.invoke(description), 14);
        }
        b15.b(description, modifier, h54.p(composer).s, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, h54.t(composer).l, composer, 0, 0, 0x800);
        return qb5.a;
    }
}
