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

    /**
     * Material 3's Scaffold under the same name: the top bar, the content and the snackbar host,
     * one under the other in a column (the bottom bar and button slots when given, after the content).
     */
    public static void scaffold(UiModifier modifier, Lambda2 topBar, Lambda2 bottomBar, Lambda2 snackbarHost, Lambda2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        Controls.startLayout(composer, true, modifier);
        for (Lambda2 part : new Lambda2[] {topBar, content, bottomBar, floatingActionButton, snackbarHost}) {
            composer.startReplaceGroup(part == null ? 0 : 1);
            if (part != null) {
                part.invoke(composer, 0);
            }
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }
}
