// Stands in for kotlinx.coroutines.Job under the name the run screens keep it by: the job it wraps.
package unnamed;

import kotlinx.coroutines.Job;

public final class CoroutineJob {
    public final Job job;

    public CoroutineJob(Job job) {
        this.job = job;
    }
}
