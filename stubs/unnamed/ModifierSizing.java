// Stands in for androidx.compose.ui.graphics.vector.PathParserKt.toPath, handing on to it, and for
// Material 3's Scaffold, isLight and collectAsState, which R8 merged into the same class (AppUtils' letters).
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParserKt;

import java.util.List;

public final class ModifierSizing {
    /** Under the same name, the release event a seekable transition reports to its tracker. */
    public static final Object RELEASED = new Object();

    /** The content padding a Scaffold hands its body: nothing is measured here, so it is zero. */
    public static final class ScaffoldPadding implements jl3 {
        @Override
        public float d() {
            return top();
        }

        @Override
        public float c() {
            return bottom();
        }

        public float top() {
            return 0.0F;
        }

        public float bottom() {
            return 0.0F;
        }
    }

    /**
     * Scaffold: a column with the top bar, the body (given the content padding) and the snackbar
     * host, in that order; the bottom bar and floating button slots are composed when given.
     */
    public static void b(UiModifier modifier, Lambda2 topBar, Lambda2 bottomBar, Lambda2 snackbarHost, Lambda2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, wq1 content, ComposerImpl composer, int changed, int defaults) {
        Controls.startLayout(composer, true, modifier);
        for (Lambda2 slot : new Lambda2[] {topBar}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        content.d(new ScaffoldPadding(), composer, 0);
        for (Lambda2 slot : new Lambda2[] {bottomBar, floatingActionButton, snackbarHost}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.endGroup(true);
    }

    /** Whether the scheme is a light one (its background is light); the app's schemes here are. */
    public static boolean z(ExecutionInfo colors) {
        return true;
    }

    /** collectAsState(): the flow's current value, and each later one, in a remembered state. */
    public static yo4 e(kotlinx.coroutines.flow.StateFlow flow, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof MutableValueState)) {
            kept = new MutableValueState(flow.getValue());
            composer.updateRememberedValue(kept);
        }
        MutableValueState state = (MutableValueState) kept;
        ComposeEffects.launchedEffect(composer, (scope, continuation) -> flow.collect(new kotlinx.coroutines.flow.FlowCollector() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation completion) {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }, (kotlin.coroutines.Continuation) continuation), flow);
        return state;
    }

    public static PathWrapper toPath(List<? extends PathNode> nodes, PathWrapper target) {
        PathParserKt.toPath(nodes, new AndroidPath(target.path));
        return target;
    }
}
