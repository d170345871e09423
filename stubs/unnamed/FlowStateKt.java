// Stands in for androidx.compose.runtime.SnapshotStateKt.collectAsState of a StateFlow: a state
// that follows the flow while the caller stays in the composition.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStateKt {
    /** The collecting job, cancelled when the state leaves the composition. */
    static final class Collected extends MutableValueState implements ComposerImpl.Forgettable {
        final StateFlow<?> flow;
        Job job;

        Collected(StateFlow<?> flow) {
            super(flow.getValue());
            this.flow = flow;
        }

        @Override
        public void forgotten() {
            job.cancel(null);
        }
    }

    public static MutableValueState collect(StateFlow<?> flow, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof Collected) || ((Collected) kept).flow != flow) {
            Collected state = new Collected(flow);
            state.job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            }), CoroutineScopeKt.MainScope());
            composer.updateRememberedValue(state);
            kept = state;
        }
        return (MutableValueState) kept;
    }
}
