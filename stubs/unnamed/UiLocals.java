// Stands in for the UI composition locals under the name AppUtils uses (p the current locale, by default the composing context's).
package unnamed;

public final class UiLocals {
    public static final CompositionKey p = new CompositionKey(null) {
        @Override
        protected Object defaultValue(ComposerImpl composer) {
            return new LocaleHolder(composer.context.getResources().getConfiguration().getLocales().get(0));
        }
    };

    private UiLocals() {
    }
}
