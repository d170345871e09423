/*
 * Settings categories, each holding the string resource id of its display label.
 */
package unnamed;

import com.adsf.galsabex.R;

public enum SettingsCategory {
   TIME(R.string.cat_time),
   DEVICE(R.string.cat_device_state),
   CONNECTIVITY(R.string.cat_connectivity),
   ADVANCED(R.string.cat_advanced);

   public final int labelResId;

   private SettingsCategory(int labelResId) {
      this.labelResId = labelResId;
   }
}
