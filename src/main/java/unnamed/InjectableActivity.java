package unnamed;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the @AndroidEntryPoint activities (Hilt's generated activity base): before the platform
 * onCreate, the application's component fills in the activity's fields, once.
 */
public abstract class InjectableActivity extends BaseComponentActivity {
    private boolean injected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }

    /** Hilt's view model factory: the screens' view models come from the graph. */
    @Override
    public ViewModelFactory getDefaultFactory() {
        return new ViewModelComponent(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) ((GeneratedComponentManagerHolder) getApplication()).generatedComponent()).injectActivity(this);
        }
    }
}
