// Stands in for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope on an activity: a main-thread scope cancelled when the activity is destroyed.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ActivityScopeProvider {
    private ActivityScopeProvider() {
    }

    /**
     * Each call builds a new MainScope and registers its own callback. This differs from
     * lifecycleScope, which returns one cached scope per lifecycle on Main.immediate and is
     * already cancelled once the activity is destroyed.
     */
    public static CoroutineScope activityScope(Activity activity) {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    CoroutineScopeKt.cancel(scope, null);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
        return scope;
    }

    /** The same scope, under the name the widget configure handler uses. */
    public static CoroutineScope scopeOf(Activity activity) {
        return activityScope(activity);
    }

    /** Under the same name, kotlin's Continuation.intercepted() (E). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.coroutines.Continuation E(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
