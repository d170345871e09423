/*
 * Republishes eight rounded-shape constants and one shape token from ProgressTokens, all read when
 * the class initializes.
 */
package unnamed;

public abstract class ProgressDefaults {
   public static final RoundedShape displayLarge = ProgressTokens.displayLarge;
   public static final RoundedShape displayMedium = ProgressTokens.displayMedium;
   public static final RoundedShape displaySmall = ProgressTokens.displaySmall;
   public static final RoundedShape headlineLarge = ProgressTokens.headlineLarge;
   public static final RoundedShape headlineMedium = ProgressTokens.headlineMedium;
   public static final RoundedShape titleLarge = ProgressTokens.titleLarge;
   public static final RoundedShape titleMedium = ProgressTokens.titleMedium;
   public static final RoundedShape titleSmall = ProgressTokens.titleSmall;
   public static final ShapeToken shapeDefault = ProgressTokens.shapeDefault;

   static {
      // The check tests the constant 100 against [0, 100]; the value lies inside, so require is
      // not called during class initialization.
      if (100.0F < 0.0F || 100.0F > 100.0F) {
         ArgumentChecks.require("The percent should be in the range of [0, 100]");
      }
   }
}
