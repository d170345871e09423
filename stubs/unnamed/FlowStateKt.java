// Stands in for androidx.compose.runtime.SnapshotStateKt.collectAsState of a StateFlow: a state
// that follows the flow while the caller stays in the composition; under the same name, the app's
// check whether a color scheme is dark.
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

    /** collectAsState(initial, context) with its defaults mask: the flow's own value comes first. */
    public static ValueState collectState(StateFlow<?> flow, Object initial, ComposerImpl composer, int changed, int defaults) {
        return collect(flow, composer);
    }

    /** A scheme is dark when its surface color is (luminance under one half). */
    public static boolean isDark(ThemeTokens colors) {
        return android.graphics.Color.luminance((int) (colors.surface >>> 32)) < 0.5F;
    }
}
