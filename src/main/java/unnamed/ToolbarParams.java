/*
 * Captures every argument of a toolbar content call so the call can be run later as a two-argument
 * function of a composer and a change value. invoke unpacks the stored fields and passes them to
 * ToolbarContent.render. It adds the composer and two flag words, which are derived from the
 * stored padding and size. The change value passed in is only null-checked. The flag words always
 * come from the stored fields, so every invoke renders the same arguments.
 */
package unnamed;

public final class ToolbarParams implements TwoArgFunction {
   public final boolean enabled;
   public final ToolbarColors colors;
   public final ContentLambda leadingColor;
   public final ToolbarShape shape;
   public final ToolbarBorder border;
   public final float elevation;
   public final long duration;
   public final long delayMs;
   public final long timeoutMs;
   public final Modifier2 transition;
   public final ContentLambda trailingColor;
   public final int count;
   public final ToolbarIcon icon;
   public final int padding;
   public final int size;

   public ToolbarParams(
      boolean enabled,
      ToolbarColors colors,
      ContentLambda leadingColor,
      ToolbarShape shape,
      ToolbarBorder border,
      float elevation,
      long duration,
      long delayMs,
      long timeoutMs,
      Modifier2 transition,
      ContentLambda trailingColor,
      int count,
      ToolbarIcon icon,
      int padding,
      int size
   ) {
      this.enabled = enabled;
      this.colors = colors;
      this.leadingColor = leadingColor;
      this.shape = shape;
      this.border = border;
      this.elevation = elevation;
      this.duration = duration;
      this.delayMs = delayMs;
      this.timeoutMs = timeoutMs;
      this.transition = transition;
      this.trailingColor = trailingColor;
      this.count = count;
      this.icon = icon;
      this.padding = padding;
      this.size = size;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 of the stored padding is forced on before updateFlags, so padding 4 goes in as 5;
      // size goes through updateFlags without change.
      int flags = this.padding;
      int changed = CoroutineUtils.updateFlags(flags | 1);
      int defaults = this.size;
      flags = CoroutineUtils.updateFlags(defaults);
      boolean enabled = this.enabled;
      ToolbarColors colors = this.colors;
      ContentLambda leadingColor = this.leadingColor;
      ToolbarShape shape = this.shape;
      // The composer comes right after icon, and the padding-derived word comes before the
      // size-derived one; render expects this order.
      ToolbarContent.render(enabled, colors, leadingColor, shape, this.border, this.elevation, this.duration, this.delayMs, this.timeoutMs, this.transition, this.trailingColor, this.count, this.icon, composer, changed, flags);
      return UnitResult.INSTANCE;
   }
}
