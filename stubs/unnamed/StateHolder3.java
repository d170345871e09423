// Stands in for kotlin.jvm.internal.Ref.BooleanRef under the name AppUtils uses (g the element).
package unnamed;

public final class StateHolder3 {
    public boolean g;
}
