/*
 * Callback that ignores its argument, sets the target's index to 0, then sets the flag to true,
 * and returns UnitResult.
 */
package unnamed;

public final class ConsumerWithFlag implements SingleArgFunction {
   public final byte kind;
   public final IndexTarget target;
   public final BooleanState flag;

   public ConsumerWithFlag(IndexTarget target, BooleanState flag, byte kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      BooleanState flag = this.flag;
      IndexTarget target = this.target;
      // Both branches do the same thing; the cast to Handler2 throws ClassCastException for any
      // other IndexTarget.
      switch(kind) {
         case 0:
            ((Handler2)target).setIndex(0);
            flag.setValue(true);
            return unit;
         default:
            ((Handler2)target).setIndex(0);
            flag.setValue(true);
            return unit;
      }
   }
}
