// Stands in for the import review's progress lambda (kind 14): the share of warnings reached, one-based.
package unnamed;

import java.util.List;

public final class Progress implements Action {
    public final List list;
    public final StepState step;
    public final byte kind;

    public Progress(List list, StepState step, byte kind) {
        this.list = list;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return list.isEmpty() ? 0f : (step.currentIndex() + 1) / (float) list.size();
    }
}
