/*
 * Four-argument callback that ignores its arguments and always returns unit, shared as one
 * instance.
 */
package unnamed;

public final class NoOpInvoker implements FlowDetailsEditor {
   public static final NoOpInvoker INSTANCE = new NoOpInvoker();

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      return UnitValue.INSTANCE;
   }
}
