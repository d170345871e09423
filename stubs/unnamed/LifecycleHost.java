// Stands in for androidx.lifecycle.LifecycleOwner (LocalLifecycleOwner) of a composing activity:
// observers hear the activity's lifecycle events.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.List;

public final class LifecycleHost implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final List<Lambda1> observers = new ArrayList<>();

    public LifecycleHost(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /**
     * An observer added late hears no catch-up events here, unlike androidx's LifecycleRegistry,
     * which replays the events up to the current state to each new observer.
     */
    public void addObserver(Lambda1 onEvent) {
        observers.add(onEvent);
    }

    public void removeObserver(Lambda1 onEvent) {
        observers.remove(onEvent);
    }

    private void dispatch(Activity from, Lifecycle.Event event) {
        if (from == activity) {
            for (Lambda1 observer : new ArrayList<>(observers)) {
                observer.invoke(event);
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
        dispatch(a, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity a) {
        dispatch(a, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity a) {
        dispatch(a, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPaused(Activity a) {
        dispatch(a, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(Activity a) {
        dispatch(a, Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        dispatch(a, Lifecycle.Event.ON_DESTROY);
    }
}
