package unnamed;

import android.app.Activity;

/** The component's injector for InjectableActivity subclasses: sets the activity's injected fields. */
public interface ActivityInjector {
    void injectActivity(Activity activity);
}
