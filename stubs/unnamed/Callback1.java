// Stands in for a draggable's plain onDelta callback (a Function1 of the axis delta).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Callback1 {
    public final Function1 callback;

    public Callback1(Function1 callback) {
        this.callback = callback;
    }
}
