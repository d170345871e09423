/*
 * Holds progress and tracked-set state while delegating current and default values to whatever the
 * provider returns at call time.
 */
package unnamed;

public final class StateHolderImpl implements StateHolder {
    public final StateProvider provider;
    public StateConfig config;
    public final ObservableState progress;
    public final TrackedSet trackedSet;

    public StateHolderImpl(StateProvider stateProvider, StateConfig stateConfig) {
        this.provider = stateProvider;
        this.config = stateConfig;
        // Progress starts at ProgressState(0L), and the tracked set starts empty.
        this.progress = StateFactory.create(new ProgressState(0L));
        long[] emptyLongs = ArrayDefaults.emptyLongs;
        this.trackedSet = new TrackedSet();
    }

    @Override
    public final Object getDefaultValue() {
        // Each call re-reads provider.get(), so no value is cached here.
        return this.provider.get().getDefaultValue();
    }

    @Override
    public final Object getValue() {
        return this.provider.get().getValue();
    }
}
