package unnamed;

import java.util.List;

/**
 * What the run detail screen shows: the run's log (null until it has loaded), the flow's name as
 * the title (empty when unknown), the stored steps in order, and how many steps the run had beyond
 * those stored.
 */
public final class RunDetail {
    public final ExecutionLog log;
    public final String title;
    public final List<ExecutionStep> steps;
    public final int truncated;

    public RunDetail(ExecutionLog log, String title, List<ExecutionStep> steps, int truncated) {
        this.log = log;
        this.title = title;
        this.steps = steps;
        this.truncated = truncated;
    }
}
