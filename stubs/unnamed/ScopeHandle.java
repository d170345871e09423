// Stands in for kotlinx.coroutines' ChildHandle: the parent link of a child job.
package unnamed;

public interface ScopeHandle {
    boolean childCancelled(Throwable cause);

    JobRef getParent();
}
