// Stands in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity, which by default
// gives the composing context's display density.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static final LocalKey LocalConfigHolder = new LocalKey(null) {
        @Override
        protected Object defaultValue(ComposerImpl composer) {
            return new ConfigHolder(composer.context.getResources().getDisplayMetrics().density);
        }
    };

    /** LocalSoftwareKeyboardController: by default the composing context's input method. */
    public static final LocalKey LocalConfigHolder2 = new LocalKey(null) {
        @Override
        protected Object defaultValue(ComposerImpl composer) {
            return new ConfigHolder2(composer.context);
        }
    };
}
