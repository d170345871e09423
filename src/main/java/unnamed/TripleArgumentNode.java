/*
 * Compose operation built with (3, 0, 2) whose apply reads three int arguments and passes them, in
 * order, to target.move.
 */
package unnamed;

public final class TripleArgumentNode extends ComposeOperation {
   public static final TripleArgumentNode INSTANCE = new TripleArgumentNode(3, 0, 2);

   public TripleArgumentNode(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(OperationArgs args, NodeApplier target, SlotTableWriter writer, RememberTracker listener, OperationContext context) {
      target.move(args.getInt(0), args.getInt(1), args.getInt(2));
   }
}
