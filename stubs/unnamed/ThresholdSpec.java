// Stands in for the library spec that ThresholdKey pairs with its threshold (no member is called).
package unnamed;

public final class ThresholdSpec {
}
