// Stands in for androidx.window's ConsumerAdapter (no member is called).
package unnamed;

public final class LayoutConsumerHelper {
}
