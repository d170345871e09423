/*
 * A shared provider that returns the same SpringConfig, built once from 1.0 and 1500.0, for every
 * index it is given.
 */
package unnamed;

public final class SpringSpecProvider implements AnimationConfigProvider
{
   public static final SpringSpecProvider INSTANCE;
   public static final SpringConfig DEFAULT_SPEC;

   static {
      INSTANCE = new SpringSpecProvider();
      DEFAULT_SPEC = new SpringConfig(1.0f, 1500.0f);
   }

   @Override
   public final AnimationConfig get(final int index) {
      return SpringSpecProvider.DEFAULT_SPEC;
   }
}
