// Stands in for androidx.core's Consumer of window layout info that androidx.window listeners are.
package unnamed;

public interface LayoutCallback {
    void accept(Object value);
}
