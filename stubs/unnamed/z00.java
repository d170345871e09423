// Stands in for androidx.compose.runtime.saveable.Saver (k save, e restore).
package unnamed;

public interface z00 {
    Object k(i54 scope, Object value);

    Object e(Object value);
}
