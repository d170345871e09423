// Stands in for androidx.compose.runtime.RememberedCoroutineScope (rememberCoroutineScope): a
// scope on the main thread, cancelled when it leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class RememberedScope implements CoroutineScope, ComposerImpl.Forgettable {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void forgotten() {
        JobKt.cancel(scope.getCoroutineContext(), null);
    }
}
