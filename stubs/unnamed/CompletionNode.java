// Stands in for kotlinx.coroutines' JobNode: a completion handler registered on its owner job.
package unnamed;

public abstract class CompletionNode {
    public JobRef job;

    public JobRef ownerJob() {
        return job;
    }

    public boolean isScopedCoroutine() {
        return false;
    }

    public abstract void handleOnCancellation(Throwable cause);
}
