package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.collection.ArrayMap;

import com.adsf.galsabex.R;

import kotlin.jvm.functions.Function1;

/**
 * The geofence trigger dialog's "current location" (FlowActionTask 3): the newest location the
 * device knows goes into the dialog's values as {@code lat} and {@code lng}, the keys the
 * geofence trigger reads; when none is known, {@code onError} gets the message.
 */
public final class LocationLoader {
    private LocationLoader() {
    }

    public static void loadLocation(Context context, ArrayMap target, Function1 onError) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            onError.invoke(e.getMessage());
            return;
        }
        if (newest == null) {
            onError.invoke(context.getString(R.string.location_unavailable));
            return;
        }
        target.put("lat", String.valueOf(newest.getLatitude()));
        target.put("lng", String.valueOf(newest.getLongitude()));
    }
}
