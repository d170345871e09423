package unnamed;

import android.content.Context;

import java.util.Objects;

public final class Repositories {
   public final Context context;
   public final ContextStore firstStore;
   public final ContextStore secondStore;
   public final ContextStore thirdStore;

   public Repositories(Context context, Settings2 settings) {
      // Each store gets the application context rather than the caller's, so stores do not hold on
      // to an Activity. The byte 0, 1 or 2 tells the three stores apart. requireNonNull throws if
      // no application context is available.
      ContextStore first = new ContextStore(Objects.requireNonNull(context.getApplicationContext()), settings, (byte)0);
      ContextStore second = new ContextStore(Objects.requireNonNull(context.getApplicationContext()), settings, (byte)1);
      ContextStore third = new ContextStore(Objects.requireNonNull(context.getApplicationContext()), settings, (byte)2);
      this.context = context;
      this.firstStore = first;
      this.secondStore = second;
      this.thirdStore = third;
   }
}
