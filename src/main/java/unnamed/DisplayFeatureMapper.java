/*
 * Function that casts its argument to SidecarDisplayFeature and converts it with uh4.h.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements rq1 {
   @Override
   public final Object invoke(Object feature) {
      return uh4.h((SidecarDisplayFeature)feature);
   }
}
