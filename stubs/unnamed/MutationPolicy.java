// Stands in for androidx.compose.runtime.SnapshotMutationPolicy (a is equivalent).
package unnamed;

public interface MutationPolicy {
    boolean a(Object first, Object second);
}
