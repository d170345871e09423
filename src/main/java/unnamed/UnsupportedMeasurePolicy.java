/*
 * Base measure policy whose four final int methods always throw IllegalStateException carrying
 * reason. Subclasses cannot override these methods, so any call to them fails with that message.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements oy2 {
   public final String reason;

   public UnsupportedMeasurePolicy(String reason) {
      // reason becomes the exception message for each of a, b, d and e.
      this.reason = reason;
   }

   @Override
   public final int a(dc2 scope, List measurables, int size) {
      throw new IllegalStateException(this.reason.toString());
   }

   @Override
   public final int b(dc2 scope, List measurables, int size) {
      throw new IllegalStateException(this.reason.toString());
   }

   @Override
   public final int d(dc2 scope, List measurables, int size) {
      throw new IllegalStateException(this.reason.toString());
   }

   @Override
   public final int e(dc2 scope, List measurables, int size) {
      throw new IllegalStateException(this.reason.toString());
   }
}
