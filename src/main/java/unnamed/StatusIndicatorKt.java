package unnamed;

import java.util.Locale;

/** How long something has run: the time from value to the clock's now, as minutes and seconds. */
public final class StatusIndicatorKt {
   private StatusIndicatorKt() {}

   public static void StatusIndicator(ClockSource clock, UiModifier modifier, long value, ComposerHandle composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      long seconds = Math.max(0L, clock.elapsedMillis() - value) / 1000L;
      String text = String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
      Texts.text(text, (defaults & 2) != 0 ? null : modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 0, 0);
   }
}
