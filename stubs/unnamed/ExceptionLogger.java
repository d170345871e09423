// Stands in for the merged lambda that logs a failure of a suspend call run blocking (kind 2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionLogger implements Function1<Throwable, Unit> {
    public final int kind;

    public ExceptionLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable error) {
        android.util.Log.w("GalsaBex", "flush failed", error);
        return Unit.INSTANCE;
    }
}
