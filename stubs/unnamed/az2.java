// Stands in for androidx.compose.foundation.pager.HorizontalPager under the onboarding's name: only the current page is composed.
package unnamed;

public final class az2 {
    private az2() {
    }

    /** HorizontalPager(state, modifier, ...) in the lowered argument order; the page contents come from the state. */
    public static void a(wt0 state, UiModifier modifier, Object contentPadding, Object pageSize, Object beyondViewportPageCount, Object pageSpacing, boolean reverseLayout, Object flingBehavior, Object key, Object verticalAlignment, ComposerImpl composer, int changed) {
        Controls.startLayout(composer, true, modifier);
        if (state.pageCount() > 0) {
            composer.startMovableGroup(-1, state.k());
            state.pages[state.k()].f(composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }
}
