// Stands in for kotlin.jvm.internal.Ref.BooleanRef: whether any node took interest in the session.
package unnamed;

public final class DragState {
    public boolean value;
}
