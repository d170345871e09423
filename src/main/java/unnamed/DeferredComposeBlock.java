/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer. The first constructor sets kind 0 and replays FlowItem; the second sets kind 1 and
 * replays sourceRow. The shared fields hold different types depending on the kind. Each invoke ORs
 * 1 into the stored changed value before passing it through updateChangedFlags.
 */
package unnamed;

public final class DeferredComposeBlock implements Lambda2 {
   public final byte kind;
   /**
    * ItemSource for kind 0 and SourceRowState for kind 1; likewise label, action and supporting
    * are String, Action and String for kind 0, and the leading block, RowOptions and the trailing
    * block for kind 1.
    */
   public final Object source;
   public final Object label;
   public final boolean enabled;
   public final Object action;
   public final UiModifier modifier;
   public final Object supporting;
   public final int value;
   public final int changed;
   /**
    * Stored as a byte, so only the low 8 bits of the passed defaults survive.
    */
   public final byte defaults;

   public DeferredComposeBlock(ItemSource source, String label, boolean enabled, Action action, UiModifier modifier, String supporting, int value, int changed, int defaults) {
      this.kind = 0;
      this.source = source;
      this.label = label;
      this.enabled = enabled;
      this.action = action;
      this.modifier = modifier;
      this.supporting = supporting;
      this.value = value;
      this.changed = changed;
      this.defaults = (byte) defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      int changed = this.changed;
      Object action = this.action;
      Object supporting = this.supporting;
      Object label = this.label;
      Object source = this.source;
      switch (kind) {
         case 0: {
            ItemSource itemSource = (ItemSource) source;
            String title = (String) label;
            Action onAction = (Action) action;
            String supportingText = (String) supporting;
            ComposerHandle composer = (ComposerHandle) first;
            int flags = CoroutineUtils.updateChangedFlags(changed | 1);
            AnimationSpecFactory.FlowItem(itemSource, title, this.enabled, onAction, this.modifier, supportingText, this.value, composer, flags, this.defaults);
            return unit;
         }
         default: {
            // These casts match the second constructor's parameter types: kind is final and only
            // that constructor sets it to 1.
            SourceRowState state = (SourceRowState) source;
            ComposableBlock leading = (ComposableBlock) label;
            ComposableBlock trailing = (ComposableBlock) supporting;
            RowOptions options = (RowOptions) action;
            ComposerHandle composer = (ComposerHandle) first;
            int flags = CoroutineUtils.updateChangedFlags(changed | 1);
            SourceRows.sourceRow(this.enabled, state, leading, trailing, this.modifier, this.value, options, composer, flags, this.defaults);
            return unit;
         }
      }
   }

   public DeferredComposeBlock(boolean enabled, SourceRowState source, ComposableBlock label, ComposableBlock supporting, UiModifier modifier, int value, RowOptions action, int changed, int defaults) {
      this.kind = 1;
      this.enabled = enabled;
      this.source = source;
      this.label = label;
      this.supporting = supporting;
      this.modifier = modifier;
      this.value = value;
      this.action = action;
      this.changed = changed;
      this.defaults = (byte) defaults;
   }
}
