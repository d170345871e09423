/*
 * Key pairing a threshold with a spec, equal when both match.
 */
package unnamed;

public final class ThresholdKey {
   public final Float threshold;
   public ThresholdSpec spec;

   public ThresholdKey(Float threshold, ThresholdSpec spec) {
      this.threshold = threshold;
      this.spec = spec;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof ThresholdKey) {
         ThresholdKey key = (ThresholdKey) other;
         // threshold is dereferenced here and in hashCode, so it must be non-null; spec is
         // compared through areEqual.
         if (key.threshold.equals(this.threshold) && EqualityUtil.areEqual(key.spec, this.spec)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the threshold's hash times 31 through combine, then adds spec's hash, so hashing
      // needs spec non-null as well.
      int hash = LongHashUtil.combine(0, this.threshold.hashCode() * 31, 31);
      return this.spec.hashCode() + hash;
   }
}
