// Stands in for the draggable's default axis settings (read but not used by the delta mapping).
package unnamed;

public final class AxisConfig {
}
