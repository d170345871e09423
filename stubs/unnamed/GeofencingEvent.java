// Stand-in for Play services' GeofencingEvent: the error code, transition and fences of one intent.
package unnamed;

import java.util.List;

public final class GeofencingEvent {
    public final int errorCode;
    public final int geofenceTransition;
    public final List<Geofence> triggeringGeofences;

    public GeofencingEvent(int errorCode, int geofenceTransition, List<Geofence> triggeringGeofences) {
        this.errorCode = errorCode;
        this.geofenceTransition = geofenceTransition;
        this.triggeringGeofences = triggeringGeofences;
    }
}
