// Stands in for androidx.compose.ui.layout.MeasurePolicy under the run screens' name (measure; a, b, d, e its intrinsic
// sizes; nothing is measured here, so they are 0); Box is the measure policy of androidx.compose.foundation.layout.Box.
package unnamed;

import java.util.List;

public interface oy2 {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int a(dc2 scope, List measurables, int size) {
        return 0;
    }

    default int b(dc2 scope, List measurables, int size) {
        return 0;
    }

    default int d(dc2 scope, List measurables, int size) {
        return 0;
    }

    default int e(dc2 scope, List measurables, int size) {
        return 0;
    }

    final class Box extends MeasurePolicy implements oy2 {
        public Box() {
            super(BOX);
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            throw new UnsupportedOperationException("a Box is laid out by its view here, not measured");
        }
    }
}
