/*
 * Forwards each d callback to the stored executor. It builds an mj3 from the scheduler list, the
 * incoming il5 value, the configuration and the WorkDatabase, then submits it, leaving the
 * executor to decide when the task runs.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkSchedulerExecutor implements c81 {
    public final Executor executor;
    public final List schedulers;
    public final zj0 configuration;
    public final WorkDatabase database;

    public WorkSchedulerExecutor(Executor executor, List schedulers, zj0 configuration, WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.database = database;
    }

    @Override
    public final void d(il5 value, boolean isStale) {
        mj3 task = new mj3(this.schedulers, value, this.configuration, this.database);
        this.executor.execute(task);
    }
}
