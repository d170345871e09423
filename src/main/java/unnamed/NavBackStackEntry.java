/*
 * Back-stack entry that copies its destination, arguments, route and states from one
 * NavEntryParams, and owns a saved-state controller and lifecycle registry built from those
 * params. advanceLifecycle attaches and restores saved state on its first call only. Each call
 * then pushes the lower of lifecycleState and maxLifecycleState into the registry.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NavBackStackEntry {
    public final NavDestination destination;
    public final Bundle arguments;
    public final NavViewModel viewModel;
    public final String route;
    public final Bundle defaultArguments;
    public boolean initialized;
    public final SavedStateController savedStateController;
    public final LifecycleRegistry lifecycleRegistry;
    public LifecycleState lifecycleState;
    public LifecycleState maxLifecycleState;
    public final ViewModelHolder viewModelHolder;
    public final NavEntryParams params;

    public NavBackStackEntry(NavEntryParams params) {
        this.params = params;
        this.destination = params.destination;
        this.arguments = params.arguments;
        this.lifecycleState = params.lifecycleState;
        this.viewModel = params.viewModel;
        this.route = params.route;
        this.defaultArguments = params.defaultArguments;
        this.savedStateController = new SavedStateController(new SavedStateStore(params, new eventEmitter(params, (byte) 6)));
        // The lazy value is read at once below, so the view-model holder is created during
        // construction.
        Lazy viewModelHolderValue = LazyKt.lazy(new ViewModelInitializer((byte) 5));
        this.lifecycleRegistry = new LifecycleRegistry(params, true);
        this.maxLifecycleState = LifecycleState.INITIALIZED;
        this.viewModelHolder = (ViewModelHolder) viewModelHolderValue.getValue();
        LazyKt.lazy(new ViewModelInitializer((byte) 6));
    }

    public final Bundle copyArguments() {
        // Returns null when there are no arguments. Otherwise it returns a fresh bundle holding
        // every entry of the stored one, so adding or removing keys in the copy leaves the stored
        // bundle unchanged.
        Bundle arguments = this.arguments;
        if (arguments == null) {
            return null;
        }
        Bundle bundle = BundleUtils.createBundle(Arrays.copyOf(new HeaderPair[0], 0));
        bundle.putAll(arguments);
        return bundle;
    }

    public final void advanceLifecycle() {
        // Runs once. Attaching must come before restoring from defaultArguments, and saved-state
        // handles are attached only when a view model exists.
        if (!this.initialized) {
            this.savedStateController.performAttach();
            this.initialized = true;
            if (this.viewModel != null) {
                SavedStateHandles.performAttach(this.params);
            }
            this.savedStateController.performRestore(this.defaultArguments);
        }
        // Clamps by ordinal. For example, a state of ordinal 4 with a maximum of ordinal 2 sets
        // the maximum; a tie also takes the maximum.
        if (this.lifecycleState.ordinal() < this.maxLifecycleState.ordinal()) {
            this.lifecycleRegistry.setCurrentState(this.lifecycleState);
        } else {
            this.lifecycleRegistry.setCurrentState(this.maxLifecycleState);
        }
    }

    public final String toString() {
        return Reflection.classOf(NavBackStackEntry.class).getSimpleName() + "(" + this.route + ")" + " destination=" + this.destination;
    }
}
