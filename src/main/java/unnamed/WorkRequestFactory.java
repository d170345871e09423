/*
 * Builds a scheduled work request from the builder's id, work spec and tags: a one-time request
 * for kind 0 and a periodic one for any other kind.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Collection;
import java.util.Set;
import java.util.UUID;

public final class WorkRequestFactory extends WorkRequestBuilder {
   public final byte kind;

   public WorkRequestFactory(Class worker, byte kind) {
      super(worker);
      this.kind = kind;
   }

   @Override
   public final ScheduledWork build() {
      byte kind = this.kind;
      Collection tags = this.tags;
      switch (kind) {
         case 0:
            return new OneTimeWork((UUID) this.id, (WorkSpec) this.workSpec, (Set) tags);
         default: {
            WorkSpec workSpec = (WorkSpec) this.workSpec;
            PeriodicWork request;
            // An expedited spec cannot make a periodic request: fail is called with the message,
            // and build returns null if fail returns.
            if (!workSpec.expedited) {
               request = new PeriodicWork((UUID) this.id, workSpec, (Set) tags);
            } else {
               CoroutineErrors.fail("PeriodicWorkRequests cannot be expedited");
               request = null;
            }
            return request;
         }
      }
   }
}
