// Stands in for kotlin.jvm.internal.Ref.LongRef, the packed Velocity that ScrollingLogic.doFlingAnimation's scroll block updates.
package unnamed;

public final class PendingValue {
    public long element;
}
