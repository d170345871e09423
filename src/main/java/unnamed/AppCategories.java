/*
 * Holds two static lookup tables and a query for launcher packages. categoryNames maps integer
 * keys 0 to 7 to category names, and adds key 8 on API level 31 and above. categoryIntents maps
 * short names to Android intent category strings, and adds two more entries on API level 33 and
 * above. getLauncherPackages asks the PackageManager for every activity that answers a MAIN intent
 * with the LAUNCHER category, and returns the package names of those activities as a set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class AppCategories {
   public static final BuildableMap categoryNames;
   public static final BuildableMap categoryIntents;
   public final Context context;

   static {
      BuildableMap map = new BuildableMap();
      map.put(0, "GAME");
      map.put(1, "AUDIO");
      map.put(2, "VIDEO");
      map.put(3, "IMAGE");
      map.put(4, "SOCIAL");
      map.put(5, "NEWS");
      map.put(6, "MAPS");
      map.put(7, "PRODUCTIVITY");
      // The SDK level is read once here and used for both tables, so the extra entries in each
      // table depend on the running device.
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 31) {
         map.put(8, "ACCESSIBILITY");
      }

      categoryNames = map.build();
      // The variable is reused for a new builder, so the second table shares no entries with the
      // first.
      map = new BuildableMap();
      map.put("BROWSER", "android.intent.category.APP_BROWSER");
      map.put("CALCULATOR", "android.intent.category.APP_CALCULATOR");
      map.put("CALENDAR", "android.intent.category.APP_CALENDAR");
      map.put("CONTACTS", "android.intent.category.APP_CONTACTS");
      map.put("EMAIL", "android.intent.category.APP_EMAIL");
      map.put("FILES", "android.intent.category.APP_FILES");
      map.put("GALLERY", "android.intent.category.APP_GALLERY");
      map.put("MAPS", "android.intent.category.APP_MAPS");
      map.put("MARKET", "android.intent.category.APP_MARKET");
      map.put("MESSAGING", "android.intent.category.APP_MESSAGING");
      map.put("MUSIC", "android.intent.category.APP_MUSIC");
      if (sdk >= 33) {
         map.put("WEATHER", "android.intent.category.APP_WEATHER");
         map.put("FITNESS", "android.intent.category.APP_FITNESS");
      }

      categoryIntents = map.build();
   }

   public AppCategories(Context context) {
      // getClass() is used as a null check: a null context throws NullPointerException before
      // anything is stored.
      context.getClass();
      this.context = context;
   }

   public static Set getLauncherPackages(PackageManager manager) {
      Intent intent = new Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.LAUNCHER");
      Iterable activities = manager.queryIntentActivities(intent, 0);
      activities.getClass();
      // The initial capacity of the list comes from CollectionUtils.sizeOrDefault, with 10 passed
      // as its fallback argument.
      ArrayList packages = new ArrayList(CollectionUtils.sizeOrDefault(activities, 10));
      Iterator iterator = activities.iterator();

      while(iterator.hasNext()) {
         packages.add(((ResolveInfo)iterator.next()).activityInfo.packageName);
      }

      // Converting to a Set merges duplicates, so a package with several launcher activities
      // appears only once.
      return SetUtils.toSet(packages);
   }
}
