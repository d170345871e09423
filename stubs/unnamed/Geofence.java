// Stand-in for Play services' parcelable geofence (no Play services here): the fields the app sets
// and reads, written to and read from a Parcel in one fixed order.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Geofence implements Parcelable {
    public final String requestId;
    public final int transitionTypes;
    public final short type;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationTime;
    public final int notificationResponsiveness;
    public final int loiteringDelay;

    /**
     * No argument checks here, unlike Play services' parcelable geofence, which rejects an
     * out-of-range latitude, longitude or radius.
     */
    public Geofence(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius,
                    long expirationTime, int notificationResponsiveness, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
        this.notificationResponsiveness = notificationResponsiveness;
        this.loiteringDelay = loiteringDelay;
    }

    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in.readString(), in.readInt(), (short) in.readInt(), in.readDouble(), in.readDouble(),
                    in.readFloat(), in.readLong(), in.readInt(), in.readInt());
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in plain sequence, where Play services writes a tagged SafeParcel, so the two
     * parcel layouts differ.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(requestId);
        out.writeInt(transitionTypes);
        out.writeInt(type);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeLong(expirationTime);
        out.writeInt(notificationResponsiveness);
        out.writeInt(loiteringDelay);
    }
}
