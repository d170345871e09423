// Stands in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity, which by default
// gives the composing context's display density.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {}

    /** currentValueOf(local) in a node the stand-in does not attach: the local's default. */
    public static Object currentValueOf(Object node, CompositionKey key) {
        return key.defaultValue(null);
    }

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
