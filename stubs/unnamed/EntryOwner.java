// Stands in for NavBackStackEntry as a ViewModelStoreOwner with HasDefaultViewModelProviderFactory (its
// SavedStateViewModelFactory): the view models of one navigation entry, made with the entry's
// arguments as their SavedStateHandle.
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

public final class EntryOwner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final ViewModelStore store = new ViewModelStore();
    private final Application application;
    private final Bundle arguments;

    public EntryOwner(Application application, Bundle arguments) {
        this.application = application;
        this.arguments = arguments;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Map<String, Object> state = new HashMap<>();
                for (String key : arguments.keySet()) {
                    state.put(key, arguments.get(key));
                }
                try {
                    // Only an (Application, SavedStateHandle) constructor gets the arguments here.
                    // The library factory also matches a (SavedStateHandle)-only constructor, and
                    // it restores saved state, while this handle starts from the arguments alone.
                    return modelClass.getConstructor(Application.class, SavedStateHandle.class).newInstance(application, new SavedStateHandle(state));
                } catch (ReflectiveOperationException e) {
                    return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass);
                }
            }
        };
    }
}
