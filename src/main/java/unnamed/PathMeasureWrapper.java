/*
 * Copies the part of a measured path between two distances into destination.a. Passing true to
 * getSegment starts the copied segment with a moveTo.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
   public final PathMeasure pathMeasure;

   public PathMeasureWrapper(PathMeasure pathMeasure) {
      this.pathMeasure = pathMeasure;
   }

   public final void extractSegment(float startDistance, float stopDistance, rh destination) {
      this.pathMeasure.getSegment(startDistance, stopDistance, destination.a, true);
   }
}
