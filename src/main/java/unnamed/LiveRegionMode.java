/*
 * A two-state value for a live region: any nonzero int makes it assertive and zero makes it
 * polite. Equality, hashing and text all follow that one flag.
 */
package unnamed;

public final class LiveRegionMode {
   public final boolean assertive;

   public LiveRegionMode(final int value) {
      super();
      // Example: 1 and 2 both give assertive, so the two modes compare equal.
      this.assertive = value != 0;
   }

   @Override
   public final boolean equals(final Object o) {
      return o instanceof LiveRegionMode && this.assertive == ((LiveRegionMode)o).assertive;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.assertive ? 1 : 0);
   }

   @Override
   public final String toString() {
      if (!this.assertive) {
         return "Polite";
      }
      if (this.assertive) {
         return "Assertive";
      }
      return "Unknown";
   }
}
