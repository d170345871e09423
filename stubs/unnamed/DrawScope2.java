// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: a node's semantic values by key.
package unnamed;

public interface DrawScope2 {
    void set(Object key, Object value);

    /** SemanticsConfiguration.set under the name the scrolling node calls. */
    default void put(Object key, Object value) {
        set(key, value);
    }
}
