// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: a node's semantic values by key.
package unnamed;

public interface DrawScope2 {
    void set(Object key, Object value);
}
