/*
 * Wraps a one-argument callback and a stored string so the call can be deferred and run later as
 * an Action; run passes the string to the callback and returns the shared UnitResult instance.
 */
package unnamed;

public final class ActionWithValue implements Action {
   public final byte kind;
   public final SingleArgFunction callback;
   public final String value;

   public ActionWithValue(SingleArgFunction callback, String value, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      String value = this.value;
      SingleArgFunction callback = this.callback;
      switch(kind) {
         case 0:
            callback.invoke(value);
            return unit;
         case 1:
            callback.invoke(value);
            return unit;
         case 2:
            callback.invoke(value);
            return unit;
         case 3:
            callback.invoke(value);
            return unit;
         default:
            // Kinds 0 to 3 pass the value as stored, even when it is null; any other kind passes
            // an empty string in place of null.
            callback.invoke(value == null ? "" : value);
            return unit;
      }
   }
}
