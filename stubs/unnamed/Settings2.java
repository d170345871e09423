// Stands in for WorkManager's TaskExecutor under the name Repositories (its Trackers) takes.
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public interface Settings2 extends TaskExecutor {
}
