/*
 * Placement callback that places an optional background at the origin, spreads items around a
 * circle of the given radius centered in the constraints, and puts an optional center item in the
 * middle; it returns qb5.a.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.math.MathKt;

public final class RadialPlacement implements rq1 {
   public final long constraints;
   public final float angleStep;
   public final oq3 background;
   public final float radius;
   public final ArrayList items;
   public final oq3 centerItem;

   public RadialPlacement(oq3 backgroundIn, ArrayList itemsIn, oq3 centerItemIn, long constraintsIn, float radiusIn, float angleStepIn) {
      constraints = constraintsIn;
      angleStep = angleStepIn;
      background = backgroundIn;
      radius = radiusIn;
      items = itemsIn;
      centerItem = centerItemIn;
   }

   @Override
   public final Object invoke(Object var1) {
      nq3 scope = (nq3) var1;
      oq3 background = this.background;
      if (background != null) {
         nq3.h(scope, background, 0, 0);
      }

      // Items are laid out on a circle, the first one at the top.
      ArrayList items = this.items;
      int size = items.size();
      long constraints = this.constraints;
      for (int i = 0; i < size; i++) {
         oq3 item = (oq3) items.get(i);
         // left and top center the item's own box before the circular offset is added to them.
         int left = al0.h(constraints) / 2 - item.g / 2;
         int top = al0.g(constraints) / 2 - item.h / 2;
         double radius = this.radius;
         // Item 0 gets angle -π/2: with radius 100, x is 0 and y is top - 100, so it sits 100
         // above the middle; larger i turns clockwise by angleStep radians because y grows
         // downward.
         double angle = angleStep * i - 1.5707963267948966;
         double x = Math.cos(angle) * radius;
         double y = Math.sin(angle) * radius + top;
         nq3.h(scope, item, MathKt.roundToInt(x + left), MathKt.roundToInt(y));
      }

      oq3 centerItem = this.centerItem;
      if (centerItem != null) {
         nq3.h(scope, centerItem, (al0.j(constraints) - centerItem.g) / 2, (al0.i(constraints) - centerItem.h) / 2);
      }

      return qb5.a;
   }
}
