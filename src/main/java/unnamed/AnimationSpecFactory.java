package unnamed;

import kotlin.Unit;

/**
 * The run detail's top bar (detailScreen, which ContentLambda 10 calls with the run's title, the
 * screen's scroll behaviour, the back action and the copy action as the bar's actions).
 */
public final class AnimationSpecFactory {
    private static final d44 ROW_SCOPE = new d44() {
    };

    private AnimationSpecFactory() {
    }

    /** A top app bar: the back button, the title and then the actions, in one row. */
    public static void detailScreen(String title, ScreenState scrollBehavior, Action onBack, Object actions, ComposerImpl composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerCache.nodeFactory);
        } else {
            composer.useNode();
        }
        composer.currentNode().setPolicy(new c44());
        Surfaces.clickableSurface(onBack, new UiModifier(), true, null, 0L, 0L, 0.0F, 0.0F, null, null, (c, ch) -> {
            IconView.icon(null, "Back", null, 0L, (ComposerImpl) c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        TextKt.b(title, new dk2(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, NxConfig.DEFAULT.b.n, composer, 0, 0, 0);
        ((wq1) actions).d(ROW_SCOPE, composer, 0);
        composer.endGroup(true);
    }
}
