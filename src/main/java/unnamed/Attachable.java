/*
 * Implementors attach with a context, options and listener, then detach that listener.
 */
package unnamed;

import android.content.Context;

public interface Attachable {
   void attach(Context context, js options, co listener);

   void detach(co listener);
}
