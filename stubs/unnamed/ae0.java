// Stands in for the measure policy of androidx.compose.foundation.layout.Column under the run screens' name.
package unnamed;

public final class ae0 extends MeasurePolicy {
    public ae0() {
        super(COLUMN);
    }
}
