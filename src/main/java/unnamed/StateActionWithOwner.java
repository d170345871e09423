/*
 * Reads one of two integer scroll-state values from its owner and returns the value boxed as a
 * Float.
 */
package unnamed;

public final class StateActionWithOwner implements Action {
   public final byte kind;
   public final ScrollableLayoutNode owner;

   public StateActionWithOwner(ScrollableLayoutNode owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      ScrollableLayoutNode owner = this.owner;
      int value;
      // Kind 0 reads scrollState.first and any other kind reads scrollState.second; a value of 120
      // comes back as 120.0f.
      switch(kind) {
         case 0:
            value = owner.scrollState.first.getAsInt();
            break;
         default:
            value = owner.scrollState.second.getAsInt();
            break;
      }

      return (float)value;
   }
}
