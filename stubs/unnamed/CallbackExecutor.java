// Stands in for the java.util.concurrent.Executor that androidx.window listeners are registered with.
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
