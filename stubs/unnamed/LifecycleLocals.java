// Stands in for androidx.lifecycle.compose.LocalLifecycleOwner: by default the composing activity's
// lifecycle (one host per activity).
package unnamed;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleLocals {
    private static final Map<Activity, LifecycleHost> hosts = new WeakHashMap<>();

    private LifecycleLocals() {}

    public static final LocalKey lifecycleOwner = new LocalKey(null) {
        @Override
        protected Object defaultValue(ComposerImpl composer) {
            // Without a provided owner, this stub makes one host per activity, where Compose
            // throws instead.
            Activity activity = (Activity) composer.context;
            LifecycleHost host = hosts.get(activity);
            if (host == null) {
                host = new LifecycleHost(activity);
                hosts.put(activity, host);
            }
            return host;
        }
    };
}
