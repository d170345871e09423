/*
 * A FontFamilyBase whose only own behavior is the fixed text FontFamily.Default from toString.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase
{
   public DefaultFontFamily() {
      super();
   }

   @Override
   public final String toString() {
      return "FontFamily.Default";
   }
}
