// Stand-in for Play services' GeofencingClient (no Play services here): it records the fences added with their PendingIntent and forgets them when removed.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeofencingClient {
    /** The registered fences by request id, with the PendingIntent a transition is sent to. */
    public static final Map<String, Registered> fences = new LinkedHashMap<>();

    public static final class Registered {
        public final Geofence geofence;
        public final PendingIntent intent;

        Registered(Geofence geofence, PendingIntent intent) {
            this.geofence = geofence;
            this.intent = intent;
        }
    }

    public final Context context;

    public GeofencingClient(Context context) {
        this.context = context;
    }

    public void addGeofences(List<Geofence> geofences, PendingIntent intent) {
        synchronized (fences) {
            for (Geofence fence : geofences) {
                fences.put(fence.requestId, new Registered(fence, intent));
            }
        }
    }

    /** Removes every fence registered with this PendingIntent. */
    public void removeGeofences(PendingIntent intent) {
        synchronized (fences) {
            fences.values().removeIf(r -> r.intent.equals(intent));
        }
    }
}
