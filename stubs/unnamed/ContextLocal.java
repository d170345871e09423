// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals' context and configuration
// locals: by default they give the composing activity and its configuration.
package unnamed;

public final class ContextLocal extends LocalKey {
    private final boolean configuration;

    public ContextLocal(boolean configuration) {
        super(null);
        this.configuration = configuration;
    }

    @Override
    protected Object defaultValue(ComposerImpl composer) {
        return configuration ? composer.context.getResources().getConfiguration() : composer.context;
    }
}
