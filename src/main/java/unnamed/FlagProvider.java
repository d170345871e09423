/*
 * Answers isEnabled from the enabled setting of the wrapped node, which is cast to BaseWorker on
 * every call.
 */
package unnamed;

public final class FlagProvider implements FlagSource {
    public static final FlowListSerializer INSTANCE = new FlowListSerializer((byte) 22);
    public final ModifierNode source;

    public FlagProvider(ModifierNode flagHolder) {
        this.source = flagHolder;
    }

    @Override
    public final boolean isEnabled() {
        return ((BaseWorker) this.source).settings.enabled;
    }
}
