// Stands in for androidx.compose.material3.TopAppBarDefaults.pinnedScrollBehavior under the name AppUtils uses.
package unnamed;

public final class StateValue2 {
    private StateValue2() {
    }

    /** The top bar's scroll behaviour, remembered for the screen. */
    public static ScreenState a(ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof ScreenState)) {
            kept = new ScreenState();
            composer.updateRememberedValue(kept);
        }
        return (ScreenState) kept;
    }
}
