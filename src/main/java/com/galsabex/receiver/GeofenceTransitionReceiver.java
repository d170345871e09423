/*
 * Turns a geofence broadcast into one event per triggering geofence. It rebuilds the error code,
 * transition code and geofence list from the intent extras and wraps them in a GeofencingEvent.
 * For an event without an error, it emits a GeofenceTransitionEvent to a shared event stream for
 * each fence, carrying that fence's request ID and the transition code.
 */
package com.galsabex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Geofence;
import unnamed.GeofenceEvents;
import unnamed.GeofenceTransitionEvent;
import unnamed.GeofencingEvent;

public final class GeofenceTransitionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 marks a missing error code, and only an event whose code is still -1 is processed
        // below.
        int errorCode = intent.getIntExtra("gms_error_code", -1);
        int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        // Unrecognised transition types are treated as missing
        if (transition != 1 && transition != 2 && transition != 4 && transition != 8) {
            transition = -1;
        }

        // Each triggering geofence arrives as a marshalled parcel
        ArrayList serializedGeofences = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        List<Geofence> geofences = null;
        if (serializedGeofences != null) {
            geofences = new ArrayList<>(serializedGeofences.size());
            int size = serializedGeofences.size();
            for (int i = 0; i < size; i++) {
                byte[] bytes = (byte[]) serializedGeofences.get(i);
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the read position at the end of the data, so it is rewound to
                // 0 before the creator reads the geofence.
                parcel.setDataPosition(0);
                Geofence geofence = Geofence.CREATOR.createFromParcel(parcel);
                // The parcel goes back to the pool before the next entry, while the geofence built
                // from it is kept in the list.
                parcel.recycle();
                geofences.add(geofence);
            }
        }
        Location triggeringLocation = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");

        GeofencingEvent event = null;
        // With neither a list nor an error code there is nothing to report, so no event is built;
        // for example, an intent lacking both extras returns at the next check.
        if (geofences != null || errorCode != -1) {
            event = new GeofencingEvent(errorCode, transition, geofences);
        }
        // Any error code other than -1 stops processing, even when a geofence list is present.
        if (event == null || event.errorCode != -1) {
            return;
        }

        List triggeringGeofences = (List) event.triggeringGeofences;
        // An event can exist without a geofence list, and in that case nothing is emitted.
        if (triggeringGeofences == null) {
            return;
        }

        int geofenceTransition = event.geofenceTransition;
        for (Geofence fence : (List<Geofence>) triggeringGeofences) {
            // Every fence gets the same transition code; a fence with a null request ID makes
            // requireNonNull throw NullPointerException, and the fences after it are then not
            // emitted.
            GeofenceEvents.events.emit(new GeofenceTransitionEvent(Objects.requireNonNull(fence.requestId), geofenceTransition));
        }
    }
}
