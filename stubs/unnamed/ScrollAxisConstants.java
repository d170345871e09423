// Stands in for the draggable's default axis settings holder.
package unnamed;

public final class ScrollAxisConstants {
    public static final AxisConfig DEFAULT = new AxisConfig();
}
