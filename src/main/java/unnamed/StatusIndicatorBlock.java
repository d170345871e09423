/*
 * Stores the arguments of a StatusIndicator call and replays them when invoked with a composer,
 * ORing 1 into the changed bits before updateChangedFlags.
 */
package unnamed;

public final class StatusIndicatorBlock implements Lambda2 {
   public final ClockSource clock;
   public final UiModifier modifier;
   public final long value;
   /**
    * Kept as a short, with defaults kept as a byte, so only their low 16 and 8 bits reach
    * StatusIndicator.
    */
   public final short changed;
   public final byte defaults;

   public StatusIndicatorBlock(ClockSource clock, UiModifier modifier, long value, int changed, int defaults) {
      this.clock = clock;
      this.modifier = modifier;
      this.value = value;
      this.changed = (short) changed;
      this.defaults = (byte) defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ComposerHandle composer = (ComposerHandle) first;
      int flags = CoroutineUtils.updateChangedFlags(this.changed | 1);
      StatusIndicatorKt.StatusIndicator(this.clock, this.modifier, this.value, composer, flags, this.defaults);
      return UnitValue.INSTANCE;
   }
}
