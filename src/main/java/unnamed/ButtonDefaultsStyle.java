/*
 * A shared composition operation whose apply step takes a value from argument slot 0 and a
 * function from slot 1, and hands both to the applier.
 */
package unnamed;

public final class ButtonDefaultsStyle extends ComposeOperation {
    public static final ButtonDefaultsStyle DEFAULT_INSTANCE = new ButtonDefaultsStyle(0, 2, 1);

    public ButtonDefaultsStyle(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter slotWriter, RememberTracker rememberTracker, OperationContext operationContext) {
        Object value = args.get(0);
        applier.apply((SuspendFunction2) args.get(1), value);
    }
}
