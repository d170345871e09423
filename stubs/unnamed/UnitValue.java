// Stands in for kotlin.Unit under the name the lowered code returns.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
