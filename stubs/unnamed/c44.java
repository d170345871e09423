// Stands in for the measure policy of androidx.compose.foundation.layout.Row under the run screens' name.
package unnamed;

public final class c44 extends MeasurePolicy {
    public c44() {
        super(ROW);
    }
}
