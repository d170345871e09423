// Stands in for kotlinx.coroutines' JobNode: a job's completion handler, onCompletion running with the job's failure or null.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class JobSupport implements Function1<Throwable, Unit> {
    public abstract void onCompletion(Throwable cause);

    @Override
    public Unit invoke(Throwable cause) {
        onCompletion(cause);
        return Unit.INSTANCE;
    }
}
