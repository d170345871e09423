// Stands in for androidx.compose.runtime.changelist.Operation: a change-list step with its int and object argument counts.
package unnamed;

public abstract class ComposeOperation {
    public final int ints;
    public final int objects;

    /** Bit 0 of defaultMask leaves ints at 0, bit 1 leaves objects at 0. */
    public ComposeOperation(int ints, int objects, int defaultMask) {
        this.ints = (defaultMask & 1) != 0 ? 0 : ints;
        this.objects = (defaultMask & 2) != 0 ? 0 : objects;
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotTableWriter slotWriter, RememberTracker rememberTracker, OperationContext operationContext);
}
