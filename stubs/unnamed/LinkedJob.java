// Stands in for kotlinx.coroutines' ChildJob: told when its parent is cancelled.
package unnamed;

public interface LinkedJob {
    void onParentCancelled(JobRef parent);
}
