// Stands in for WindowInsetsHolder.Companion.current(composer): one holder per composition.
package unnamed;

public final class InsetsProvider {
    private InsetsProvider() {}

    /**
     * Unlike Compose, this stub reads no view or its insets.
     */
    public static InsetsHolder current(ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof InsetsHolder)) {
            kept = new InsetsHolder("systemBars");
            composer.updateRememberedValue(kept);
        }
        return (InsetsHolder) kept;
    }
}
