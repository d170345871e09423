// Stands in for the measure policy of androidx.compose.foundation.layout.Box under the run screens' name.
package unnamed;

public final class oy2 extends MeasurePolicy {
    public oy2() {
        super(BOX);
    }
}
