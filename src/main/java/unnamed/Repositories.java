/*
 * Builds three TrackerStore instances that share one settings object and the application context,
 * separated by kind bytes 0, 1 and 2, and keeps the context it was given.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class Repositories {
   public final Context context;
   public final TrackerStore firstStore;
   public final TrackerStore secondStore;
   public final TrackerStore thirdStore;

   public Repositories(Context context, Settings2 settings) {
      // requireNonNull makes construction throw NullPointerException if getApplicationContext
      // returns null.
      TrackerStore first = new TrackerStore(Objects.requireNonNull(context.getApplicationContext()), settings, (byte)0);
      TrackerStore second = new TrackerStore(Objects.requireNonNull(context.getApplicationContext()), settings, (byte)1);
      TrackerStore third = new TrackerStore(Objects.requireNonNull(context.getApplicationContext()), settings, (byte)2);
      this.context = context;
      this.firstStore = first;
      this.secondStore = second;
      this.thirdStore = third;
   }
}
